/*
 * Binds one row of the device notification list: an app icon, the app name text and a switch, all
 * final fields resolved once from the row's LinearLayout root. Rows are made by inflate, which
 * builds the tree through Bindings.inflate and hands it to bind. bind can also be used on its own
 * for a root inflated elsewhere, provided it is a LinearLayout.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.item_device_notify, looked up once by id. */
public final class ItemDeviceNotifyBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivAppIcon;
  public final TextView tvAppName;
  public final SwitchCompat swAppOpen;

  /**
   * Each id is searched for only here; afterwards the switch and texts are reached through the
   * stored fields.
   */
  private ItemDeviceNotifyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivAppIcon = Bindings.require(rootView, R.id.iv_app_icon);
    tvAppName = Bindings.require(rootView, R.id.tv_app_name);
    swAppOpen = Bindings.require(rootView, R.id.sw_app_open);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_device_notify, parent, attach));
  }

  @NonNull
  public static ItemDeviceNotifyBinding bind(@NonNull View rootView) {
    return new ItemDeviceNotifyBinding((LinearLayout) rootView);
  }
}
