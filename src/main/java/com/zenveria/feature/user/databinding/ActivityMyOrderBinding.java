/*
 * Gives the order-list screen typed fields for its title bar, empty-state TextView and
 * RecyclerView under a LinearLayout root. Callers start from either inflate overload, which builds
 * R.layout.activity_my_order through Bindings.inflate and passes the result to bind. bind casts
 * the root and calls the private constructor, which fills each public final field through
 * Bindings.require, so instances exist only through bind.
 */
package com.zenveria.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.user.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_my_order, looked up once by id. */
public final class ActivityMyOrderBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final TextView tvOrderEmpty;
  public final RecyclerView rvOrder;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    tvOrderEmpty = Bindings.require(rootView, R.id.tv_order_empty);
    rvOrder = Bindings.require(rootView, R.id.rv_order);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, leaving getRoot for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_my_order, parent, attach));
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Only a LinearLayout root is accepted; any other view type fails this cast with
    // ClassCastException.
    return new ActivityMyOrderBinding((LinearLayout) rootView);
  }
}
