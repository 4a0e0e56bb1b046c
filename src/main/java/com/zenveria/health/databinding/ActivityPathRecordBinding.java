/*
 * Holds typed references to the path-record screen's views: a title bar, a PathView and four text
 * views. The two-argument inflate creates the tree through Bindings.inflate, bind casts its root
 * to LinearLayout, and the constructor resolves each child by id into a final field, so callers
 * read fields instead of searching the tree again.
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
import com.zenveria.health.widget.PathView;

/** The views of R.layout.activity_path_record, looked up once by id. */
public final class ActivityPathRecordBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final PathView pathView;
  public final TextView tvDistance;
  public final TextView tvDuration;
  public final TextView tvKcal;
  public final TextView tvPoints;

  /**
   * All six lookups run here at construction, and because every field is final each instance keeps
   * the same views for its whole life.
   */
  private ActivityPathRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    pathView = Bindings.require(rootView, R.id.pathView);
    tvDistance = Bindings.require(rootView, R.id.tvDistance);
    tvDuration = Bindings.require(rootView, R.id.tvDuration);
    tvKcal = Bindings.require(rootView, R.id.tvKcal);
    tvPoints = Bindings.require(rootView, R.id.tvPoints);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPathRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPathRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_path_record, parent, attach));
  }

  @NonNull
  public static ActivityPathRecordBinding bind(@NonNull View rootView) {
    // Only a LinearLayout root is accepted; any other view type throws ClassCastException here,
    // before any child lookup runs.
    return new ActivityPathRecordBinding((LinearLayout) rootView);
  }
}
