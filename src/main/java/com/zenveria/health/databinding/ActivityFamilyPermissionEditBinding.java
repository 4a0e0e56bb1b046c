package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.activity_family_permission_edit, looked up once by id. */
public final class ActivityFamilyPermissionEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SwitchCompat swLocation;

  @NonNull
  public final SwitchCompat swHeart;

  @NonNull
  public final SwitchCompat swBloodOxygen;

  @NonNull
  public final SwitchCompat swSleep;

  @NonNull
  public final SwitchCompat swFatigue;

  @NonNull
  public final SwitchCompat swBreathe;

  @NonNull
  public final TextView tvConfirm;

  private ActivityFamilyPermissionEditBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar, @NonNull TextView tvName, @NonNull SwitchCompat swLocation, @NonNull SwitchCompat swHeart, @NonNull SwitchCompat swBloodOxygen, @NonNull SwitchCompat swSleep, @NonNull SwitchCompat swFatigue, @NonNull SwitchCompat swBreathe, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tvName = tvName;
    this.swLocation = swLocation;
    this.swHeart = swHeart;
    this.swBloodOxygen = swBloodOxygen;
    this.swSleep = swSleep;
    this.swFatigue = swFatigue;
    this.swBreathe = swBreathe;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyPermissionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyPermissionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_permission_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyPermissionEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.swLocation;
      SwitchCompat swLocation = ViewBindings.findChildViewById(rootView, id);
      if (swLocation == null) {
        break missingId;
      }

      id = R.id.swHeart;
      SwitchCompat swHeart = ViewBindings.findChildViewById(rootView, id);
      if (swHeart == null) {
        break missingId;
      }

      id = R.id.swBloodOxygen;
      SwitchCompat swBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (swBloodOxygen == null) {
        break missingId;
      }

      id = R.id.swSleep;
      SwitchCompat swSleep = ViewBindings.findChildViewById(rootView, id);
      if (swSleep == null) {
        break missingId;
      }

      id = R.id.swFatigue;
      SwitchCompat swFatigue = ViewBindings.findChildViewById(rootView, id);
      if (swFatigue == null) {
        break missingId;
      }

      id = R.id.swBreathe;
      SwitchCompat swBreathe = ViewBindings.findChildViewById(rootView, id);
      if (swBreathe == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityFamilyPermissionEditBinding((LinearLayout) rootView, mTopBar, tvName, swLocation, swHeart, swBloodOxygen, swSleep, swFatigue, swBreathe, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
