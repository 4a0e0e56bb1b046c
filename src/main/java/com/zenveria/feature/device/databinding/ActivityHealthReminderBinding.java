package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.activity_health_reminder, looked up once by id. */
public final class ActivityHealthReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final SwitchCompat swAerobic;

  @NonNull
  public final SwitchCompat swResting;

  @NonNull
  public final SwitchCompat swSleepHr;

  private ActivityHealthReminderBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar, @NonNull SwitchCompat swAerobic, @NonNull SwitchCompat swResting, @NonNull SwitchCompat swSleepHr) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.swAerobic = swAerobic;
    this.swResting = swResting;
    this.swSleepHr = swSleepHr;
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
  public static ActivityHealthReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.sw_aerobic;
      SwitchCompat swAerobic = ViewBindings.findChildViewById(rootView, id);
      if (swAerobic == null) {
        break missingId;
      }

      id = R.id.sw_resting;
      SwitchCompat swResting = ViewBindings.findChildViewById(rootView, id);
      if (swResting == null) {
        break missingId;
      }

      id = R.id.sw_sleep_hr;
      SwitchCompat swSleepHr = ViewBindings.findChildViewById(rootView, id);
      if (swSleepHr == null) {
        break missingId;
      }

      return new ActivityHealthReminderBinding((LinearLayout) rootView, titleBar, swAerobic, swResting, swSleepHr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
