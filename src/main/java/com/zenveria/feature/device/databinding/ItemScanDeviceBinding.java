/*
 * Binds one scanned-device row with three texts, tv_scan_name, tv_scan_mac and tv_scan_rssi, over
 * a LinearLayout root, each resolved once. The inflate overloads inflate this layout through
 * Bindings.inflate and pass the root to bind, the single place that runs the private constructor.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.item_scan_device, looked up once by id. */
public final class ItemScanDeviceBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvScanName;
  public final TextView tvScanMac;
  public final TextView tvScanRssi;

  /**
   * All three lookups use the same root and run in field order; the references do not change
   * later.
   */
  private ItemScanDeviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvScanName = Bindings.require(rootView, R.id.tv_scan_name);
    tvScanMac = Bindings.require(rootView, R.id.tv_scan_mac);
    tvScanRssi = Bindings.require(rootView, R.id.tv_scan_rssi);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_scan_device, parent, attach));
  }

  @NonNull
  public static ItemScanDeviceBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails with ClassCastException.
    return new ItemScanDeviceBinding((LinearLayout) rootView);
  }
}
