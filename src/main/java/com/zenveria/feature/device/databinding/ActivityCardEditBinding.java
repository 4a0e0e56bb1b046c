/*
 * Holds typed references to the views of R.layout.activity_card_edit. These are the title bar, the
 * card image, two card-name text views, the ConstraintLayouts cl1 and cl2, a small background
 * image and the btSynchronization TextView. Inflation through Bindings.inflate feeds bind, which
 * casts the root and runs the private constructor. Every field is final and assigned only there,
 * so a binding stays tied to one view tree.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_card_edit, looked up once by id. */
public final class ActivityCardEditBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final ImageView ivCard;
  public final TextView tvCardName;
  public final ConstraintLayout cl1;
  public final TextView tvCardName2;
  public final ConstraintLayout cl2;
  public final ImageView ivBgSmall;
  public final TextView btSynchronization;

  /**
   * Looks up all eight views from rootView with Bindings.require, one id per field. cl1 and cl2
   * are typed as ConstraintLayout, so those ids are expected to name ConstraintLayout views.
   */
  private ActivityCardEditBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.m_top_bar);
    ivCard = Bindings.require(rootView, R.id.iv_card);
    tvCardName = Bindings.require(rootView, R.id.tv_card_name);
    cl1 = Bindings.require(rootView, R.id.cl1);
    tvCardName2 = Bindings.require(rootView, R.id.tv_card_name2);
    cl2 = Bindings.require(rootView, R.id.cl2);
    ivBgSmall = Bindings.require(rootView, R.id.iv_bg_small);
    btSynchronization = Bindings.require(rootView, R.id.bt_synchronization);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the tree unattached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // The layout id is fixed to R.layout.activity_card_edit, and parent and attach go straight to
    // Bindings.inflate.
    return bind(Bindings.inflate(inflater, R.layout.activity_card_edit, parent, attach));
  }

  @NonNull
  public static ActivityCardEditBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityCardEditBinding((LinearLayout) rootView);
  }
}
