/*
 * Binds the records summary screen: a title bar, total distance with its own unit view, and text
 * views for count, duration, calories and records. Creation runs inflate, then bind, which casts
 * the root to LinearLayout, then the constructor, which fills every final field by id once.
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

/** The views of R.layout.activity_statistical_records, looked up once by id. */
public final class ActivityStatisticalRecordsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final TextView tvTotalDistance;
  /**
   * Separate from tvTotalDistance, so the number and its unit can be set independently.
   */
  public final TextView tvDistanceUnit;
  public final TextView tvCount;
  public final TextView tvDuration;
  public final TextView tvKcal;
  public final TextView tvRecords;

  /**
   * Seven lookups run here in field order; several ids, such as tvDuration and tvKcal, also appear
   * in other bindings but are resolved against this root.
   */
  private ActivityStatisticalRecordsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    tvTotalDistance = Bindings.require(rootView, R.id.tvTotalDistance);
    tvDistanceUnit = Bindings.require(rootView, R.id.tvDistanceUnit);
    tvCount = Bindings.require(rootView, R.id.tvCount);
    tvDuration = Bindings.require(rootView, R.id.tvDuration);
    tvKcal = Bindings.require(rootView, R.id.tvKcal);
    tvRecords = Bindings.require(rootView, R.id.tvRecords);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_statistical_records, parent, attach));
  }

  @NonNull
  public static ActivityStatisticalRecordsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivityStatisticalRecordsBinding((LinearLayout) rootView);
  }
}
