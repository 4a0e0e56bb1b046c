/*
 * Holds the views of activity_privacy_permission: two scroll views, five content text views and
 * three text views used for actions. inflate builds the tree, bind casts its root to LinearLayout,
 * and the constructor resolves each view by id into a final field, so the screen code reads these
 * fields directly.
 */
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
import com.zenveria.health.R;

/** The views of R.layout.activity_privacy_permission, looked up once by id. */
public final class ActivityPrivacyPermissionBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ScrollView privacyScrollview;
  public final TextView agreeContent;
  public final ScrollView permissionScrollview;
  public final TextView personContent;
  public final TextView sportContent;
  public final TextView healthContent;
  public final TextView conventionalContent;
  /**
   * The field name ture matches the id R.id.ture; any rename has to change both together.
   */
  public final TextView ture;
  public final TextView cancel;
  public final TextView tvKnow;

  /**
   * Each of the ten lookups runs once, in field order, and its result is never reassigned.
   */
  private ActivityPrivacyPermissionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    privacyScrollview = Bindings.require(rootView, R.id.privacyScrollview);
    agreeContent = Bindings.require(rootView, R.id.agreeContent);
    permissionScrollview = Bindings.require(rootView, R.id.permissionScrollview);
    personContent = Bindings.require(rootView, R.id.personContent);
    sportContent = Bindings.require(rootView, R.id.sportContent);
    healthContent = Bindings.require(rootView, R.id.healthContent);
    conventionalContent = Bindings.require(rootView, R.id.conventionalContent);
    ture = Bindings.require(rootView, R.id.ture);
    cancel = Bindings.require(rootView, R.id.cancel);
    tvKnow = Bindings.require(rootView, R.id.tvKnow);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_privacy_permission, parent, attach));
  }

  @NonNull
  public static ActivityPrivacyPermissionBinding bind(@NonNull View rootView) {
    // Any root other than a LinearLayout throws ClassCastException here.
    return new ActivityPrivacyPermissionBinding((LinearLayout) rootView);
  }
}
