package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.activity_nucleic_acid_code, looked up once by id. */
public final class ActivityNucleicAcidCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvCodeSelect;

  @NonNull
  public final TextView tvCodeSend;

  private ActivityNucleicAcidCodeBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar, @NonNull ImageView ivCode, @NonNull TextView tvCodeTip, @NonNull TextView tvCodeSelect, @NonNull TextView tvCodeSend) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivCode = ivCode;
    this.tvCodeTip = tvCodeTip;
    this.tvCodeSelect = tvCodeSelect;
    this.tvCodeSend = tvCodeSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNucleicAcidCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNucleicAcidCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nucleic_acid_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNucleicAcidCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_code_tip;
      TextView tvCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_code_select;
      TextView tvCodeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSelect == null) {
        break missingId;
      }

      id = R.id.tv_code_send;
      TextView tvCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSend == null) {
        break missingId;
      }

      return new ActivityNucleicAcidCodeBinding((LinearLayout) rootView, titleBar, ivCode, tvCodeTip, tvCodeSelect, tvCodeSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
