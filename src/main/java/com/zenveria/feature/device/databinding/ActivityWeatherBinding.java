/*
 * Wraps the weather screen's root LinearLayout and keeps its title bar and single switch as final
 * fields, found once when the binding is built. inflate creates the tree from this layout and
 * passes it to bind, and bind casts it and runs the private constructor. A binding therefore
 * belongs to exactly one tree.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_weather, looked up once by id. */
public final class ActivityWeatherBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final SwitchCompat swWeather;

  private ActivityWeatherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    swWeather = Bindings.require(rootView, R.id.sw_weather);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_weather, parent, attach));
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // A root of any other type fails the cast with ClassCastException before any lookup runs.
    return new ActivityWeatherBinding((LinearLayout) rootView);
  }
}
