/*
 * Wraps the add-device item layout, whose FrameLayout root holds one looked-up LinearLayout. The
 * one-argument inflate delegates with no parent and no attach, and both inflate paths end in bind,
 * which casts the root and runs the constructor's lookup.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.item_minedevice_add, looked up once by id. */
public final class ItemMinedeviceAddBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final LinearLayout llMain;

  private ItemMinedeviceAddBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    llMain = Bindings.require(rootView, R.id.ll_main);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinedeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinedeviceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_minedevice_add, parent, attach));
  }

  @NonNull
  public static ItemMinedeviceAddBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails here with ClassCastException before any id is looked
    // up.
    return new ItemMinedeviceAddBinding((FrameLayout) rootView);
  }
}
