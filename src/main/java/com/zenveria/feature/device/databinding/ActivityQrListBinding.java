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
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.activity_qr_list, looked up once by id. */
public final class ActivityQrListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RecyclerView rvQr;

  @NonNull
  public final TextView tvQrEmpty;

  @NonNull
  public final TextView tvQrAdd;

  private ActivityQrListBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar, @NonNull RecyclerView rvQr, @NonNull TextView tvQrEmpty, @NonNull TextView tvQrAdd) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvQr = rvQr;
    this.tvQrEmpty = tvQrEmpty;
    this.tvQrAdd = tvQrAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_qr;
      RecyclerView rvQr = ViewBindings.findChildViewById(rootView, id);
      if (rvQr == null) {
        break missingId;
      }

      id = R.id.tv_qr_empty;
      TextView tvQrEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvQrEmpty == null) {
        break missingId;
      }

      id = R.id.tv_qr_add;
      TextView tvQrAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvQrAdd == null) {
        break missingId;
      }

      return new ActivityQrListBinding((LinearLayout) rootView, titleBar, rvQr, tvQrEmpty, tvQrAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
