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
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.item_market_list, looked up once by id. */
public final class ItemMarketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMarketItem;

  @NonNull
  public final ImageView ivMarketDial;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvMarketBtn;

  private ItemMarketListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMarketItem, @NonNull ImageView ivMarketDial, @NonNull TextView tvMarketName, @NonNull TextView tvMarketBtn) {
    this.rootView = rootView;
    this.llMarketItem = llMarketItem;
    this.ivMarketDial = ivMarketDial;
    this.tvMarketName = tvMarketName;
    this.tvMarketBtn = tvMarketBtn;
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
  public static ItemMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_market_item;
      LinearLayout llMarketItem = ViewBindings.findChildViewById(rootView, id);
      if (llMarketItem == null) {
        break missingId;
      }

      id = R.id.iv_market_dial;
      ImageView ivMarketDial = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketDial == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_market_btn;
      TextView tvMarketBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketBtn == null) {
        break missingId;
      }

      return new ItemMarketListBinding((LinearLayout) rootView, llMarketItem, ivMarketDial, tvMarketName, tvMarketBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
