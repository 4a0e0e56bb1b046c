/*
 * Gives typed, final references to the title bar, the card RecyclerView and two text views of
 * R.layout.activity_card_bag. Both inflate overloads build the view tree through Bindings.inflate
 * and hand its root to bind. bind casts that root and calls the private constructor, which is the
 * only place the fields are set.
 */
package com.zenveria.feature.device.databinding;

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
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_card_bag, looked up once by id. */
public final class ActivityCardBagBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final RecyclerView rvCard;
  public final TextView tvProblem;
  public final TextView tvAddCard;

  /**
   * Each field gets the result of Bindings.require for its id, looked up from rootView. The
   * field's declared type is the view type expected under that id.
   */
  private ActivityCardBagBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.m_top_bar);
    rvCard = Bindings.require(rootView, R.id.rv_card);
    tvProblem = Bindings.require(rootView, R.id.tv_problem);
    tvAddCard = Bindings.require(rootView, R.id.tv_add_card);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false leave the new tree detached, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_card_bag, parent, attach));
  }

  @NonNull
  public static ActivityCardBagBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout, and it runs before any
    // id is looked up.
    return new ActivityCardBagBinding((LinearLayout) rootView);
  }
}
