/*
 * Holds direct references to the title bar and three switches of the health-reminder screen, so
 * callers read them as fields instead of searching the view tree each time. The static inflate
 * overloads build the tree through Bindings.inflate and hand its root to bind, which runs the
 * private constructor. Each field is filled once there by Bindings.require and never reassigned.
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

/** The views of R.layout.activity_health_reminder, looked up once by id. */
public final class ActivityHealthReminderBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final SwitchCompat swAerobic;
  public final SwitchCompat swResting;
  public final SwitchCompat swSleepHr;

  /**
   * Private, so instances come only from bind or the inflate overloads that end in it.
   */
  private ActivityHealthReminderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    swAerobic = Bindings.require(rootView, R.id.sw_aerobic);
    swResting = Bindings.require(rootView, R.id.sw_resting);
    swSleepHr = Bindings.require(rootView, R.id.sw_sleep_hr);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_health_reminder, parent, attach));
  }

  @NonNull
  public static ActivityHealthReminderBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given root is not a LinearLayout, so the layout's
    // top element must stay one.
    return new ActivityHealthReminderBinding((LinearLayout) rootView);
  }
}
