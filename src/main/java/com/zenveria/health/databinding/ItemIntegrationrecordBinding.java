/*
 * Holds a LinearLayout root with three TextViews found by id. Both inflate overloads pass the view
 * from Bindings.inflate to bind. bind casts the root and calls the private constructor, which
 * resolves each child once with Bindings.require and keeps it in a public final field.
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

/** The views of R.layout.item_integrationrecord, looked up once by id. */
public final class ItemIntegrationrecordBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTask;
  public final TextView tvDate;
  public final TextView tvNum;

  private ItemIntegrationrecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The ids use underscores (tv_task, tv_date, tv_num), while the fields use camel case.
    tvTask = Bindings.require(rootView, R.id.tv_task);
    tvDate = Bindings.require(rootView, R.id.tv_date);
    tvNum = Bindings.require(rootView, R.id.tv_num);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemIntegrationrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegrationrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_integrationrecord, parent, attach));
  }

  @NonNull
  public static ItemIntegrationrecordBinding bind(@NonNull View rootView) {
    // Any root other than a LinearLayout throws ClassCastException before the lookups.
    return new ItemIntegrationrecordBinding((LinearLayout) rootView);
  }
}
