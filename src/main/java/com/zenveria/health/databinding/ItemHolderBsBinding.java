/*
 * Binds a LinearLayout root with four TextViews and one HomeBarChartView. Callers enter through
 * inflate, which calls Bindings.inflate and then bind, or through bind on an existing view. bind
 * casts the root and calls the private constructor, which resolves the five children by id with
 * Bindings.require. Each child is then held in a public final field for direct use.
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
import com.zenveria.health.widget.HomeBarChartView;

/** The views of R.layout.item_holder_bs, looked up once by id. */
public final class ItemHolderBsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTitle;
  public final TextView tvValue;
  public final TextView tvUnit;
  public final TextView tvTime;
  /**
   * Typed as the app's HomeBarChartView from the widget package rather than as a platform widget.
   */
  public final HomeBarChartView chartView;

  /**
   * Private, so every instance passes through bind's cast first.
   */
  private ItemHolderBsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvTitle = Bindings.require(rootView, R.id.tvTitle);
    tvValue = Bindings.require(rootView, R.id.tvValue);
    tvUnit = Bindings.require(rootView, R.id.tvUnit);
    tvTime = Bindings.require(rootView, R.id.tvTime);
    chartView = Bindings.require(rootView, R.id.chartView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_holder_bs, parent, attach));
  }

  @NonNull
  public static ItemHolderBsBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemHolderBsBinding((LinearLayout) rootView);
  }
}
