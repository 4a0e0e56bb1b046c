/*
 * Binds one card row: a background image and a name text under a LinearLayout root, resolved once
 * when the binding is built. The inflate overloads build the tree from this layout through
 * Bindings.inflate and end in bind, which casts the root and runs the private constructor.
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
import androidx.viewbinding.ViewBinding;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.item_card, looked up once by id. */
public final class ItemCardBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivCardBg;
  public final TextView tvCardItemName;

  /**
   * Both lookups run against the same root in field order, and the stored references stay fixed
   * afterwards.
   */
  private ItemCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivCardBg = Bindings.require(rootView, R.id.iv_card_bg);
    tvCardItemName = Bindings.require(rootView, R.id.tv_card_item_name);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_card, parent, attach));
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException on any other root type.
    return new ItemCardBinding((LinearLayout) rootView);
  }
}
