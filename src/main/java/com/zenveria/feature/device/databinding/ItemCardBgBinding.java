/*
 * Binds the card background row, keeping its LinearLayout root and the single image view iv_bg
 * found once by id. inflate creates the row from this layout and delegates to bind, whose cast and
 * private constructor produce the binding.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.item_card_bg, looked up once by id. */
public final class ItemCardBgBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivBg;

  private ItemCardBgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivBg = Bindings.require(rootView, R.id.iv_bg);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach false, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_card_bg, parent, attach));
  }

  @NonNull
  public static ItemCardBgBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemCardBgBinding((LinearLayout) rootView);
  }
}
