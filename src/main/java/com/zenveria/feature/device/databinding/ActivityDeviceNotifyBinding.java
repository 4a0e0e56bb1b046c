/*
 * Holds typed references to R.layout.activity_device_notify. These are a title bar, four
 * SwitchCompat toggles, a RecyclerView and a confirm TextView. Both inflate overloads build the
 * tree through Bindings.inflate and hand its root to bind. bind casts it to LinearLayout and runs
 * the private constructor. The constructor resolves each view once into a final field, so later
 * reads never search the tree again.
 */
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
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_device_notify, looked up once by id. */
public final class ActivityDeviceNotifyBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final SwitchCompat redDotSwitch;
  public final SwitchCompat notificationSwitch;
  public final SwitchCompat hideNotificationSwitch;
  public final SwitchCompat deviceNotifySwitch;
  public final RecyclerView rvDeviceNotify;
  public final TextView deviceNotifyConfirm;

  /**
   * Fills all seven fields from rootView with Bindings.require. The four switch fields are typed
   * SwitchCompat, so their ids are expected to name that widget.
   */
  private ActivityDeviceNotifyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    redDotSwitch = Bindings.require(rootView, R.id.red_dot_switch);
    notificationSwitch = Bindings.require(rootView, R.id.notification_switch);
    hideNotificationSwitch = Bindings.require(rootView, R.id.hide_notification_switch);
    deviceNotifySwitch = Bindings.require(rootView, R.id.device_notify_switch);
    rvDeviceNotify = Bindings.require(rootView, R.id.rv_device_notify);
    deviceNotifyConfirm = Bindings.require(rootView, R.id.device_notify_confirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // Passes this layout id, parent and attach to Bindings.inflate, then binds the returned root.
    return bind(Bindings.inflate(inflater, R.layout.activity_device_notify, parent, attach));
  }

  @NonNull
  public static ActivityDeviceNotifyBinding bind(@NonNull View rootView) {
    // ClassCastException results if the root is not a LinearLayout.
    return new ActivityDeviceNotifyBinding((LinearLayout) rootView);
  }
}
