package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.activity_device_other_setting, looked up once by id. */
public final class ActivityDeviceOtherSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final SwitchCompat swWakeScreen;

  @NonNull
  public final SwitchCompat swBackHome;

  @NonNull
  public final SwitchCompat swNotDisturb;

  @NonNull
  public final SwitchCompat swSportNotDisturb;

  private ActivityDeviceOtherSettingBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar, @NonNull SwitchCompat swWakeScreen, @NonNull SwitchCompat swBackHome, @NonNull SwitchCompat swNotDisturb, @NonNull SwitchCompat swSportNotDisturb) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.swWakeScreen = swWakeScreen;
    this.swBackHome = swBackHome;
    this.swNotDisturb = swNotDisturb;
    this.swSportNotDisturb = swSportNotDisturb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.sw_wake_screen;
      SwitchCompat swWakeScreen = ViewBindings.findChildViewById(rootView, id);
      if (swWakeScreen == null) {
        break missingId;
      }

      id = R.id.sw_back_home;
      SwitchCompat swBackHome = ViewBindings.findChildViewById(rootView, id);
      if (swBackHome == null) {
        break missingId;
      }

      id = R.id.sw_not_disturb;
      SwitchCompat swNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (swNotDisturb == null) {
        break missingId;
      }

      id = R.id.sw_sport_not_disturb;
      SwitchCompat swSportNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (swSportNotDisturb == null) {
        break missingId;
      }

      return new ActivityDeviceOtherSettingBinding((LinearLayout) rootView, titleBar, swWakeScreen, swBackHome, swNotDisturb, swSportNotDisturb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
