/*
 * Binds R.layout.activity_device_other_setting to a title bar and four SwitchCompat toggles: wake
 * screen, back home, not disturb and sport not disturb. Callers inflate the layout here or pass an
 * existing root to bind. bind casts the root and runs the private constructor, the only place the
 * final fields are assigned.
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

/** The views of R.layout.activity_device_other_setting, looked up once by id. */
public final class ActivityDeviceOtherSettingBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final SwitchCompat swWakeScreen;
  public final SwitchCompat swBackHome;
  public final SwitchCompat swNotDisturb;
  public final SwitchCompat swSportNotDisturb;

  /**
   * Resolves the title bar and the four switches from rootView via Bindings.require, each by its
   * own id. The declared SwitchCompat type is what each switch id must hold.
   */
  private ActivityDeviceOtherSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    swWakeScreen = Bindings.require(rootView, R.id.sw_wake_screen);
    swBackHome = Bindings.require(rootView, R.id.sw_back_home);
    swNotDisturb = Bindings.require(rootView, R.id.sw_not_disturb);
    swSportNotDisturb = Bindings.require(rootView, R.id.sw_sport_not_disturb);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attach false, so the returned tree is not yet part of any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_device_other_setting, parent, attach));
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a LinearLayout.
    return new ActivityDeviceOtherSettingBinding((LinearLayout) rootView);
  }
}
