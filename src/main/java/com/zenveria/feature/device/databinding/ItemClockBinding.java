/*
 * Binds one clock list row: time and repeat texts, an on/off switch and a delete image, each a
 * final field set once from the root LinearLayout. Every binding comes through bind, directly or
 * via inflate, and runs the private constructor. One row tree thus gives one set of four
 * references that an adapter can refill without searching again.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.item_clock, looked up once by id. */
public final class ItemClockBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvClockTime;
  public final TextView tvClockRepeat;
  public final SwitchCompat swClock;
  public final ImageView ivClockDel;

  /**
   * Lookups follow field order. If the root lacks one of these ids, that case is left to
   * Bindings.require; nothing here checks for it.
   */
  private ItemClockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvClockTime = Bindings.require(rootView, R.id.tv_clock_time);
    tvClockRepeat = Bindings.require(rootView, R.id.tv_clock_repeat);
    swClock = Bindings.require(rootView, R.id.sw_clock);
    ivClockDel = Bindings.require(rootView, R.id.iv_clock_del);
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
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_clock, parent, attach));
  }

  @NonNull
  public static ItemClockBinding bind(@NonNull View rootView) {
    return new ItemClockBinding((LinearLayout) rootView);
  }
}
