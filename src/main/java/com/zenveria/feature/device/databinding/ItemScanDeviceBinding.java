package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.item_scan_device, looked up once by id. */
public final class ItemScanDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScanName;

  @NonNull
  public final TextView tvScanMac;

  @NonNull
  public final TextView tvScanRssi;

  private ItemScanDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScanName, @NonNull TextView tvScanMac, @NonNull TextView tvScanRssi) {
    this.rootView = rootView;
    this.tvScanName = tvScanName;
    this.tvScanMac = tvScanMac;
    this.tvScanRssi = tvScanRssi;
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
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_scan_name;
      TextView tvScanName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanName == null) {
        break missingId;
      }

      id = R.id.tv_scan_mac;
      TextView tvScanMac = ViewBindings.findChildViewById(rootView, id);
      if (tvScanMac == null) {
        break missingId;
      }

      id = R.id.tv_scan_rssi;
      TextView tvScanRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvScanRssi == null) {
        break missingId;
      }

      return new ItemScanDeviceBinding((LinearLayout) rootView, tvScanName, tvScanMac, tvScanRssi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
