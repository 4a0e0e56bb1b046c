/*
 * Binds the single image of the item_wondelful layout under a FrameLayout root. Inflation goes
 * through the three-argument inflate into bind, which casts the root, and the constructor resolves
 * the image once so it can be set directly.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.item_wondelful, looked up once by id. */
public final class ItemWondelfulBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final ImageView ivWonderful;

  private ItemWondelfulBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // Looked up by R.id.ivWonderful from the root; the field name follows that id, not the layout
    // name.
    ivWonderful = Bindings.require(rootView, R.id.ivWonderful);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWondelfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWondelfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_wondelful, parent, attach));
  }

  @NonNull
  public static ItemWondelfulBinding bind(@NonNull View rootView) {
    return new ItemWondelfulBinding((FrameLayout) rootView);
  }
}
