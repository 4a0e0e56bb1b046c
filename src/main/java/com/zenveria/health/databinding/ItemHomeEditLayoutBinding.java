/*
 * Binds a layout whose root is itself a TextView, so no child lookups are needed. inflate calls
 * Bindings.inflate and passes the view to bind, which casts it and builds the binding.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.item_home_edit_layout, looked up once by id. */
public final class ItemHomeEditLayoutBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Only stores the root, because the layout has no child fields to resolve.
   */
  private ItemHomeEditLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Returns the TextView root, the binding's only view.
    return rootView;
  }

  @NonNull
  public static ItemHomeEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_home_edit_layout, parent, attach));
  }

  @NonNull
  public static ItemHomeEditLayoutBinding bind(@NonNull View rootView) {
    // A root that is not a TextView throws ClassCastException here.
    return new ItemHomeEditLayoutBinding((TextView) rootView);
  }
}
