/*
 * Gives typed access to R.layout.activity_device_connect: a title bar, a scan-status TextView, a
 * scan RecyclerView and a rescan TextView. Both inflate overloads create the tree through
 * Bindings.inflate and pass its root to bind. bind casts the root and calls the private
 * constructor, where every field is set once.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_device_connect, looked up once by id. */
public final class ActivityDeviceConnectBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final TextView tvScanStatus;
  public final RecyclerView rvScan;
  public final TextView tvRescan;

  /**
   * Looks up the four views under rootView with Bindings.require. Each field's type is the view
   * class its id is expected to hold.
   */
  private ActivityDeviceConnectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    tvScanStatus = Bindings.require(rootView, R.id.tv_scan_status);
    rvScan = Bindings.require(rootView, R.id.rv_scan);
    tvRescan = Bindings.require(rootView, R.id.tv_rescan);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_device_connect, parent, attach));
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    // Any root other than a LinearLayout causes ClassCastException here.
    return new ActivityDeviceConnectBinding((LinearLayout) rootView);
  }
}
