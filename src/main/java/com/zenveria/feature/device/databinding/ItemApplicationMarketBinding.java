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

/** Direct references to the views of R.layout.item_application_market, looked up once by id. */
public final class ItemApplicationMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppInstall;

  private ItemApplicationMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppLogo, @NonNull TextView tvAppName, @NonNull TextView tvAppDesc, @NonNull TextView tvAppInstall) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.tvAppName = tvAppName;
    this.tvAppDesc = tvAppDesc;
    this.tvAppInstall = tvAppInstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_application_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      TextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_install;
      TextView tvAppInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInstall == null) {
        break missingId;
      }

      return new ItemApplicationMarketBinding((LinearLayout) rootView, ivAppLogo, tvAppName, tvAppDesc, tvAppInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
