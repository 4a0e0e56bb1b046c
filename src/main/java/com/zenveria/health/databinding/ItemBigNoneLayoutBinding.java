/*
 * Holds a LinearLayout root together with three TextViews and one ImageView from a single inflated
 * layout. Callers inflate or bind. bind casts the root and passes it to the private constructor,
 * which runs one Bindings.require lookup per child. After construction the bound views are read
 * from public final fields, with no further searching.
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

/** The views of R.layout.item_big_none_layout, looked up once by id. */
public final class ItemBigNoneLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvHolderTitle;
  public final TextView tvHolderDesc;
  public final ImageView ivHolderIcon;
  public final TextView tvHolderStart;

  private ItemBigNoneLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvHolderTitle = Bindings.require(rootView, R.id.tvHolderTitle);
    tvHolderDesc = Bindings.require(rootView, R.id.tvHolderDesc);
    ivHolderIcon = Bindings.require(rootView, R.id.ivHolderIcon);
    // The field is camel case but its id is R.id.tv_holder_start, unlike the three camel-case ids
    // above, so searching the layout needs the underscore spelling.
    tvHolderStart = Bindings.require(rootView, R.id.tv_holder_start);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout rather than View, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static ItemBigNoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigNoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // Bindings.inflate's result is passed straight to bind, so the layout's root type must match
    // bind's cast.
    return bind(Bindings.inflate(inflater, R.layout.item_big_none_layout, parent, attach));
  }

  @NonNull
  public static ItemBigNoneLayoutBinding bind(@NonNull View rootView) {
    // A null root passes the cast, because casting null does not throw, and is then handed to the
    // constructor's lookups.
    return new ItemBigNoneLayoutBinding((LinearLayout) rootView);
  }
}
