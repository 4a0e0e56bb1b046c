/*
 * Caches eleven child views of the paired-device item so a row can be filled without repeated id
 * searches. Inflation, with or without a parent, ends in bind, which casts the root to FrameLayout
 * and runs the private constructor. The constructor resolves every field from that root, and
 * getRoot returns the root unchanged.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.item_minedevice, looked up once by id. */
public final class ItemMinedeviceBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final LinearLayout llMain;
  public final ImageView ivImage;
  public final LinearLayout llRight;
  public final TextView tvName;
  public final ImageView ivBleStatus;
  public final TextView tvBle;
  public final ImageView ivBattery;
  public final TextView tvBattery;
  public final LinearLayout reconnectLayout;
  public final TextView tvConnect;
  public final ImageView ivDel;

  /**
   * Every field is final and set only here, so the binding keeps the views that were present when
   * it was built; a view swapped into the tree later is not seen.
   */
  private ItemMinedeviceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    llMain = Bindings.require(rootView, R.id.ll_main);
    ivImage = Bindings.require(rootView, R.id.iv_image);
    llRight = Bindings.require(rootView, R.id.ll_right);
    tvName = Bindings.require(rootView, R.id.tv_name);
    ivBleStatus = Bindings.require(rootView, R.id.iv_ble_status);
    tvBle = Bindings.require(rootView, R.id.tv_ble);
    ivBattery = Bindings.require(rootView, R.id.iv_battery);
    tvBattery = Bindings.require(rootView, R.id.tv_battery);
    reconnectLayout = Bindings.require(rootView, R.id.reconnect_layout);
    tvConnect = Bindings.require(rootView, R.id.tv_connect);
    ivDel = Bindings.require(rootView, R.id.iv_del);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinedeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinedeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_minedevice, parent, attach));
  }

  @NonNull
  public static ItemMinedeviceBinding bind(@NonNull View rootView) {
    // Accepts an already inflated root, such as a recycled view, as long as it is a FrameLayout.
    return new ItemMinedeviceBinding((FrameLayout) rootView);
  }
}
