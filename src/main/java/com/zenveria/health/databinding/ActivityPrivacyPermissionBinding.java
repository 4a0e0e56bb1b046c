package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.activity_privacy_permission, looked up once by id. */
public final class ActivityPrivacyPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView privacyScrollview;

  @NonNull
  public final TextView agreeContent;

  @NonNull
  public final ScrollView permissionScrollview;

  @NonNull
  public final TextView personContent;

  @NonNull
  public final TextView sportContent;

  @NonNull
  public final TextView healthContent;

  @NonNull
  public final TextView conventionalContent;

  @NonNull
  public final TextView ture;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvKnow;

  private ActivityPrivacyPermissionBinding(@NonNull LinearLayout rootView, @NonNull ScrollView privacyScrollview, @NonNull TextView agreeContent, @NonNull ScrollView permissionScrollview, @NonNull TextView personContent, @NonNull TextView sportContent, @NonNull TextView healthContent, @NonNull TextView conventionalContent, @NonNull TextView ture, @NonNull TextView cancel, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.privacyScrollview = privacyScrollview;
    this.agreeContent = agreeContent;
    this.permissionScrollview = permissionScrollview;
    this.personContent = personContent;
    this.sportContent = sportContent;
    this.healthContent = healthContent;
    this.conventionalContent = conventionalContent;
    this.ture = ture;
    this.cancel = cancel;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privacyScrollview;
      ScrollView privacyScrollview = ViewBindings.findChildViewById(rootView, id);
      if (privacyScrollview == null) {
        break missingId;
      }

      id = R.id.agreeContent;
      TextView agreeContent = ViewBindings.findChildViewById(rootView, id);
      if (agreeContent == null) {
        break missingId;
      }

      id = R.id.permissionScrollview;
      ScrollView permissionScrollview = ViewBindings.findChildViewById(rootView, id);
      if (permissionScrollview == null) {
        break missingId;
      }

      id = R.id.personContent;
      TextView personContent = ViewBindings.findChildViewById(rootView, id);
      if (personContent == null) {
        break missingId;
      }

      id = R.id.sportContent;
      TextView sportContent = ViewBindings.findChildViewById(rootView, id);
      if (sportContent == null) {
        break missingId;
      }

      id = R.id.healthContent;
      TextView healthContent = ViewBindings.findChildViewById(rootView, id);
      if (healthContent == null) {
        break missingId;
      }

      id = R.id.conventionalContent;
      TextView conventionalContent = ViewBindings.findChildViewById(rootView, id);
      if (conventionalContent == null) {
        break missingId;
      }

      id = R.id.ture;
      TextView ture = ViewBindings.findChildViewById(rootView, id);
      if (ture == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      return new ActivityPrivacyPermissionBinding((LinearLayout) rootView, privacyScrollview, agreeContent, permissionScrollview, personContent, sportContent, healthContent, conventionalContent, ture, cancel, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
