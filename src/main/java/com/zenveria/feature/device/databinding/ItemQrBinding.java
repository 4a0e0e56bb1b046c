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
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.item_qr, looked up once by id. */
public final class ItemQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvQrName;

  @NonNull
  public final ImageView ivQrDel;

  private ItemQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQr, @NonNull TextView tvQrName, @NonNull ImageView ivQrDel) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.tvQrName = tvQrName;
    this.ivQrDel = ivQrDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_qr_name;
      TextView tvQrName = ViewBindings.findChildViewById(rootView, id);
      if (tvQrName == null) {
        break missingId;
      }

      id = R.id.iv_qr_del;
      ImageView ivQrDel = ViewBindings.findChildViewById(rootView, id);
      if (ivQrDel == null) {
        break missingId;
      }

      return new ItemQrBinding((LinearLayout) rootView, ivQr, tvQrName, ivQrDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
