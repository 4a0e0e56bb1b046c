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
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.activity_card_edit, looked up once by id. */
public final class ActivityCardEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView tvCardName2;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView ivBgSmall;

  @NonNull
  public final TextView btSynchronization;

  private ActivityCardEditBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar, @NonNull ImageView ivCard, @NonNull TextView tvCardName, @NonNull ConstraintLayout cl1, @NonNull TextView tvCardName2, @NonNull ConstraintLayout cl2, @NonNull ImageView ivBgSmall, @NonNull TextView btSynchronization) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.ivCard = ivCard;
    this.tvCardName = tvCardName;
    this.cl1 = cl1;
    this.tvCardName2 = tvCardName2;
    this.cl2 = cl2;
    this.ivBgSmall = ivBgSmall;
    this.btSynchronization = btSynchronization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_top_bar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.tv_card_name2;
      TextView tvCardName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName2 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_small;
      ImageView ivBgSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSmall == null) {
        break missingId;
      }

      id = R.id.bt_synchronization;
      TextView btSynchronization = ViewBindings.findChildViewById(rootView, id);
      if (btSynchronization == null) {
        break missingId;
      }

      return new ActivityCardEditBinding((LinearLayout) rootView, mTopBar, ivCard, tvCardName, cl1, tvCardName2, cl2, ivBgSmall, btSynchronization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
