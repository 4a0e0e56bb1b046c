/*
 * Binds the live workout screen: text views for distance, distance unit, duration and calories,
 * plus an end button, and no title bar. The two-argument inflate builds the tree, bind casts the
 * root to LinearLayout, and the constructor resolves each id once into a final field.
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
import com.zenveria.health.R;

/** The views of R.layout.activity_start_sport, looked up once by id. */
public final class ActivityStartSportBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvDistance;
  /**
   * The unit has its own TextView, so distance value and unit are set independently.
   */
  public final TextView tvDistanceUnit;
  public final TextView tvDuration;
  public final TextView tvKcal;
  public final TextView btnEnd;

  /**
   * R.id.tvDistance, tvDuration and tvKcal are also looked up by ActivityPathRecordBinding; each
   * binding searches only under the root it is given.
   */
  private ActivityStartSportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvDistance = Bindings.require(rootView, R.id.tvDistance);
    tvDistanceUnit = Bindings.require(rootView, R.id.tvDistanceUnit);
    tvDuration = Bindings.require(rootView, R.id.tvDuration);
    tvKcal = Bindings.require(rootView, R.id.tvKcal);
    btnEnd = Bindings.require(rootView, R.id.btnEnd);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach, so the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_start_sport, parent, attach));
  }

  @NonNull
  public static ActivityStartSportBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityStartSportBinding((LinearLayout) rootView);
  }
}
