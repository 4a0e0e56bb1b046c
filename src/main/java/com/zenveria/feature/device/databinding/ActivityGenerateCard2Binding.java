package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.activity_generate_card2, looked up once by id. */
public final class ActivityGenerateCard2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvGenerateTip;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final TextView btnGenerate;

  private ActivityGenerateCard2Binding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar, @NonNull ImageView ivCard, @NonNull TextView tvGenerateTip, @NonNull EditText etCardName, @NonNull TextView btnGenerate) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.ivCard = ivCard;
    this.tvGenerateTip = tvGenerateTip;
    this.etCardName = etCardName;
    this.btnGenerate = btnGenerate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateCard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generate_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateCard2Binding bind(@NonNull View rootView) {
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

      id = R.id.tv_generate_tip;
      TextView tvGenerateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateTip == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      return new ActivityGenerateCard2Binding((LinearLayout) rootView, mTopBar, ivCard, tvGenerateTip, etCardName, btnGenerate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
