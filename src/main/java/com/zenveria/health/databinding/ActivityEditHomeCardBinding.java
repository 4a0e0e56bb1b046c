/*
 * Offers a title bar, a RecyclerView and a TextView from a layout whose root is a LinearLayout.
 * Every factory path ends in bind, which casts its argument and constructs the object. The
 * constructor resolves the three children through Bindings.require before the instance is
 * returned, so callers never see a partly filled binding.
 */
package com.zenveria.health.databinding;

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
import com.zenveria.health.R;

/** The views of R.layout.activity_edit_home_card, looked up once by id. */
public final class ActivityEditHomeCardBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final RecyclerView rvCards;
  public final TextView tvSave;

  private ActivityEditHomeCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    rvCards = Bindings.require(rootView, R.id.rvCards);
    // The lookups follow declaration order, but the order has no effect on the result, since each
    // lookup starts from the same root.
    tvSave = Bindings.require(rootView, R.id.tvSave);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_edit_home_card, parent, attach));
  }

  @NonNull
  public static ActivityEditHomeCardBinding bind(@NonNull View rootView) {
    return new ActivityEditHomeCardBinding((LinearLayout) rootView);
  }
}
