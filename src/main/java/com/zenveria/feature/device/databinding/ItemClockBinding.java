package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.item_clock, looked up once by id. */
public final class ItemClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvClockRepeat;

  @NonNull
  public final SwitchCompat swClock;

  @NonNull
  public final ImageView ivClockDel;

  private ItemClockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClockTime, @NonNull TextView tvClockRepeat, @NonNull SwitchCompat swClock, @NonNull ImageView ivClockDel) {
    this.rootView = rootView;
    this.tvClockTime = tvClockTime;
    this.tvClockRepeat = tvClockRepeat;
    this.swClock = swClock;
    this.ivClockDel = ivClockDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_clock_time;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_repeat;
      TextView tvClockRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvClockRepeat == null) {
        break missingId;
      }

      id = R.id.sw_clock;
      SwitchCompat swClock = ViewBindings.findChildViewById(rootView, id);
      if (swClock == null) {
        break missingId;
      }

      id = R.id.iv_clock_del;
      ImageView ivClockDel = ViewBindings.findChildViewById(rootView, id);
      if (ivClockDel == null) {
        break missingId;
      }

      return new ItemClockBinding((LinearLayout) rootView, tvClockTime, tvClockRepeat, swClock, ivClockDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
