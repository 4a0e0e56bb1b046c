/*
 * Binds R.layout.activity_clock to a title bar, a clock RecyclerView and an add TextView. Unlike
 * the card screens, the title bar field here is titleBar, taken from id title_bar. Both inflate
 * overloads end in bind, which casts the root and builds the binding through the private
 * constructor.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_clock, looked up once by id. */
public final class ActivityClockBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final RecyclerView rvClock;
  public final TextView tvAddClock;

  /**
   * Each view comes from Bindings.require on rootView, so the title bar is read from
   * R.id.title_bar rather than R.id.m_top_bar.
   */
  private ActivityClockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    rvClock = Bindings.require(rootView, R.id.rv_clock);
    tvAddClock = Bindings.require(rootView, R.id.tv_add_clock);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attach false, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_clock, parent, attach));
  }

  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    // A root of any type other than LinearLayout raises ClassCastException at this cast.
    return new ActivityClockBinding((LinearLayout) rootView);
  }
}
