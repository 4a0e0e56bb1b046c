/*
 * Binds one row of the order list: four TextViews under a LinearLayout root, filled by
 * MyOrderActivity's adapter for each PayOrderModel. The adapter hands a reference to inflate to
 * BaseAdapter as its binding factory. Whichever path is used, the root goes through bind, which
 * casts it and runs the private constructor. The constructor resolves each field through
 * Bindings.require.
 */
package com.zenveria.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.feature.user.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.item_order, looked up once by id. */
public final class ItemOrderBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvOrderNo;
  public final TextView tvOrderType;
  public final TextView tvOrderPrice;
  /**
   * Receives either the paid or the unpaid string resource, chosen from the order's status in the
   * adapter.
   */
  public final TextView tvOrderStatus;

  private ItemOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvOrderNo = Bindings.require(rootView, R.id.tv_order_no);
    tvOrderType = Bindings.require(rootView, R.id.tv_order_type);
    tvOrderPrice = Bindings.require(rootView, R.id.tv_order_price);
    tvOrderStatus = Bindings.require(rootView, R.id.tv_order_status);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_order, parent, attach));
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException for any root that is not a LinearLayout.
    return new ItemOrderBinding((LinearLayout) rootView);
  }
}
