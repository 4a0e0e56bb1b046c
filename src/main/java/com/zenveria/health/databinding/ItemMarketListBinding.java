/*
 * Holds the four views of the market list item, each found once by id in the private constructor,
 * so callers read the public final fields instead of searching the view tree again. Both inflate
 * overloads funnel into bind, which casts the root to LinearLayout and builds the holder, and
 * getRoot hands back that same root.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.item_market_list, looked up once by id. */
public final class ItemMarketListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout llMarketItem;
  public final ImageView ivMarketDial;
  public final TextView tvMarketName;
  public final TextView tvMarketBtn;

  private ItemMarketListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    llMarketItem = Bindings.require(rootView, R.id.ll_market_item);
    ivMarketDial = Bindings.require(rootView, R.id.iv_market_dial);
    tvMarketName = Bindings.require(rootView, R.id.tv_market_name);
    tvMarketBtn = Bindings.require(rootView, R.id.tv_market_btn);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // The inflated root goes straight to bind, so the layout's root must be a LinearLayout or the
    // cast there throws ClassCastException.
    return bind(Bindings.inflate(inflater, R.layout.item_market_list, parent, attach));
  }

  @NonNull
  public static ItemMarketListBinding bind(@NonNull View rootView) {
    return new ItemMarketListBinding((LinearLayout) rootView);
  }
}
