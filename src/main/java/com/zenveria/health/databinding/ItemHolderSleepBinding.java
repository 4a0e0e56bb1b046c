/*
 * Gives field access to a LinearLayout root that contains six TextViews. Both inflate forms pass
 * the view made by Bindings.inflate to bind. bind casts the root and calls the private
 * constructor, which resolves each TextView once by id with Bindings.require. Four of the ids
 * match the chart holder bindings, and tvDeep and tvLight are added.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.item_holder_sleep, looked up once by id. */
public final class ItemHolderSleepBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTitle;
  public final TextView tvValue;
  public final TextView tvUnit;
  public final TextView tvDeep;
  public final TextView tvLight;
  public final TextView tvTime;

  /**
   * Private, so every instance has passed bind's cast; six lookups run here, one per field.
   */
  private ItemHolderSleepBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvTitle = Bindings.require(rootView, R.id.tvTitle);
    tvValue = Bindings.require(rootView, R.id.tvValue);
    tvUnit = Bindings.require(rootView, R.id.tvUnit);
    tvDeep = Bindings.require(rootView, R.id.tvDeep);
    tvLight = Bindings.require(rootView, R.id.tvLight);
    tvTime = Bindings.require(rootView, R.id.tvTime);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout rather than View, so no cast is needed on the caller's side.
    return rootView;
  }

  @NonNull
  public static ItemHolderSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attach false when calling the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_holder_sleep, parent, attach));
  }

  @NonNull
  public static ItemHolderSleepBinding bind(@NonNull View rootView) {
    // A null view passes the cast, because casting null does not throw, and is handed to the
    // constructor.
    return new ItemHolderSleepBinding((LinearLayout) rootView);
  }
}
