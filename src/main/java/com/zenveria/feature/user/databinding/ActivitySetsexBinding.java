/*
 * Binds the gender screen: a title bar, a heading TextView, an ImageView and TextView pair for
 * each of two choices, and a next TextView, all under a LinearLayout root. Callers go through
 * inflate, which builds R.layout.activity_setsex with Bindings.inflate, or call bind directly with
 * an existing root. bind casts that root and runs the private constructor, which sets each public
 * final field once through Bindings.require.
 */
package com.zenveria.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.user.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_setsex, looked up once by id. */
public final class ActivitySetsexBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  /**
   * Each choice has an image and a label as separate fields, so a click listener set on only one
   * of them leaves the other inert.
   */
  public final TextView tvSex;
  public final ImageView ivBoy;
  public final TextView tvBoy;
  public final ImageView ivGirl;
  public final TextView tvGirl;
  public final TextView btnNext;

  private ActivitySetsexBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    tvSex = Bindings.require(rootView, R.id.tv_sex);
    ivBoy = Bindings.require(rootView, R.id.iv_boy);
    tvBoy = Bindings.require(rootView, R.id.tv_boy);
    ivGirl = Bindings.require(rootView, R.id.iv_girl);
    tvGirl = Bindings.require(rootView, R.id.tv_girl);
    btnNext = Bindings.require(rootView, R.id.btn_next);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetsexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetsexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_setsex, parent, attach));
  }

  @NonNull
  public static ActivitySetsexBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new ActivitySetsexBinding((LinearLayout) rootView);
  }
}
