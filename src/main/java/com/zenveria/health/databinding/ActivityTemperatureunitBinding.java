/*
 * Binds the temperature-unit screen: a title bar, two LinearLayout containers, and text views for
 * Celsius and Fahrenheit. The two-argument inflate builds the tree, bind casts its root to
 * LinearLayout, and the constructor resolves the five ids once into final fields.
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

/** The views of R.layout.activity_temperatureunit, looked up once by id. */
public final class ActivityTemperatureunitBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  /**
   * R.id.ll_temperature is shared with ActivitySettingBinding; here it is resolved under this
   * screen's own root.
   */
  public final LinearLayout llTemperature;
  public final LinearLayout llToChange;
  public final TextView tvCelsius;
  public final TextView tvFahrenheit;

  /**
   * The snake_case ids (ll_to_change, tv_celsius) map onto camelCase fields, so a rename must
   * change the layout and these lines together.
   */
  private ActivityTemperatureunitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    topBar = Bindings.require(rootView, R.id.top_bar);
    llTemperature = Bindings.require(rootView, R.id.ll_temperature);
    llToChange = Bindings.require(rootView, R.id.ll_to_change);
    tvCelsius = Bindings.require(rootView, R.id.tv_celsius);
    tvFahrenheit = Bindings.require(rootView, R.id.tv_fahrenheit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemperatureunitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemperatureunitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_temperatureunit, parent, attach));
  }

  @NonNull
  public static ActivityTemperatureunitBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the view is not a LinearLayout, before any child lookup runs.
    return new ActivityTemperatureunitBinding((LinearLayout) rootView);
  }
}
