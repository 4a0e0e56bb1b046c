/*
 * Binds the settings screen: a title bar, two LinearLayout rows that each hold a value text view,
 * and several single text-view rows. The two-argument inflate builds the tree, bind casts the root
 * to LinearLayout, and the constructor resolves all ten ids once into final fields.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_setting, looked up once by id. */
public final class ActivitySettingBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  /**
   * Despite the ll prefix, llSafe, llPrivacy, llProtocol, llAdSet and llClean are TextViews; only
   * llUnit and llTemperature are LinearLayouts.
   */
  public final TextView llSafe;
  public final LinearLayout llUnit;
  public final TextView tvSetUnit;
  public final LinearLayout llTemperature;
  public final TextView tvSetTemperature;
  public final TextView llPrivacy;
  public final TextView llProtocol;
  public final TextView llAdSet;
  public final TextView llClean;

  /**
   * R.id.ll_temperature is also looked up by ActivityTemperatureunitBinding; each binding passes
   * its own root to Bindings.require.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    topBar = Bindings.require(rootView, R.id.top_bar);
    llSafe = Bindings.require(rootView, R.id.ll_safe);
    llUnit = Bindings.require(rootView, R.id.ll_unit);
    tvSetUnit = Bindings.require(rootView, R.id.tv_set_unit);
    llTemperature = Bindings.require(rootView, R.id.ll_temperature);
    tvSetTemperature = Bindings.require(rootView, R.id.tv_set_temperature);
    llPrivacy = Bindings.require(rootView, R.id.ll_privacy);
    llProtocol = Bindings.require(rootView, R.id.ll_protocol);
    llAdSet = Bindings.require(rootView, R.id.ll_ad_set);
    llClean = Bindings.require(rootView, R.id.ll_clean);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_setting, parent, attach));
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivitySettingBinding((LinearLayout) rootView);
  }
}
