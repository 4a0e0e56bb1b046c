/*
 * Binds one application market list row: a logo image, name and description texts and an install
 * text, all under a LinearLayout root. Each call to bind or inflate makes a new binding with its
 * own four lookups. A list adapter can therefore inflate once per row and keep the binding to
 * refill the fields.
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
import androidx.viewbinding.ViewBinding;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.item_application_market, looked up once by id. */
public final class ItemApplicationMarketBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivAppLogo;
  public final TextView tvAppName;
  public final TextView tvAppDesc;
  public final TextView tvAppInstall;

  /**
   * Each id is found once here, so refilling the row later touches only the stored fields.
   */
  private ItemApplicationMarketBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivAppLogo = Bindings.require(rootView, R.id.iv_app_logo);
    tvAppName = Bindings.require(rootView, R.id.tv_app_name);
    tvAppDesc = Bindings.require(rootView, R.id.tv_app_desc);
    tvAppInstall = Bindings.require(rootView, R.id.tv_app_install);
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
  public static ItemApplicationMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_application_market, parent, attach));
  }

  @NonNull
  public static ItemApplicationMarketBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the row root is not a LinearLayout; the lookups then never run.
    return new ItemApplicationMarketBinding((LinearLayout) rootView);
  }
}
