package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.activity_device_notify, looked up once by id. */
public final class ActivityDeviceNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final SwitchCompat redDotSwitch;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final SwitchCompat hideNotificationSwitch;

  @NonNull
  public final SwitchCompat deviceNotifySwitch;

  @NonNull
  public final RecyclerView rvDeviceNotify;

  @NonNull
  public final TextView deviceNotifyConfirm;

  private ActivityDeviceNotifyBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar, @NonNull SwitchCompat redDotSwitch, @NonNull SwitchCompat notificationSwitch, @NonNull SwitchCompat hideNotificationSwitch, @NonNull SwitchCompat deviceNotifySwitch, @NonNull RecyclerView rvDeviceNotify, @NonNull TextView deviceNotifyConfirm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.redDotSwitch = redDotSwitch;
    this.notificationSwitch = notificationSwitch;
    this.hideNotificationSwitch = hideNotificationSwitch;
    this.deviceNotifySwitch = deviceNotifySwitch;
    this.rvDeviceNotify = rvDeviceNotify;
    this.deviceNotifyConfirm = deviceNotifyConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.red_dot_switch;
      SwitchCompat redDotSwitch = ViewBindings.findChildViewById(rootView, id);
      if (redDotSwitch == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.hide_notification_switch;
      SwitchCompat hideNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.device_notify_switch;
      SwitchCompat deviceNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotifySwitch == null) {
        break missingId;
      }

      id = R.id.rv_device_notify;
      RecyclerView rvDeviceNotify = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceNotify == null) {
        break missingId;
      }

      id = R.id.device_notify_confirm;
      TextView deviceNotifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotifyConfirm == null) {
        break missingId;
      }

      return new ActivityDeviceNotifyBinding((LinearLayout) rootView, titleBar, redDotSwitch, notificationSwitch, hideNotificationSwitch, deviceNotifySwitch, rvDeviceNotify, deviceNotifyConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
