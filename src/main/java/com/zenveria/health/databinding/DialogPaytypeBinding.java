package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.dialog_paytype, looked up once by id. */
public final class DialogPaytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llPaypal;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llGooglepay;

  @NonNull
  public final LinearLayout llRedemptionCode;

  private DialogPaytypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull LinearLayout llAlipay, @NonNull View line1, @NonNull LinearLayout llWechat, @NonNull LinearLayout llPaypal, @NonNull View line2, @NonNull LinearLayout llGooglepay, @NonNull LinearLayout llRedemptionCode) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.llAlipay = llAlipay;
    this.line1 = line1;
    this.llWechat = llWechat;
    this.llPaypal = llPaypal;
    this.line2 = line2;
    this.llGooglepay = llGooglepay;
    this.llRedemptionCode = llRedemptionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaytypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaytypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.llAlipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.llPaypal;
      LinearLayout llPaypal = ViewBindings.findChildViewById(rootView, id);
      if (llPaypal == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llGooglepay;
      LinearLayout llGooglepay = ViewBindings.findChildViewById(rootView, id);
      if (llGooglepay == null) {
        break missingId;
      }

      id = R.id.llRedemptionCode;
      LinearLayout llRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (llRedemptionCode == null) {
        break missingId;
      }

      return new DialogPaytypeBinding((LinearLayout) rootView, tv1, tv2, llAlipay, line1, llWechat, llPaypal, line2, llGooglepay, llRedemptionCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
