/*
 * Binds the motion-record layout, exposing its title bar and one RecyclerView. Creation flows
 * through bind, which casts the root to LinearLayout and calls the private constructor. The
 * inflate overloads reach bind after building the tree with Bindings.inflate.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_motionrecord, looked up once by id. */
public final class ActivityMotionrecordBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  public final RecyclerView recyclerView;

  /**
   * Two lookups by id through Bindings.require fill the final fields. Unlike the snake_case ids of
   * some other layouts here, these ids match the field names.
   */
  private ActivityMotionrecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    topBar = Bindings.require(rootView, R.id.topBar);
    recyclerView = Bindings.require(rootView, R.id.recyclerView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_motionrecord, parent, attach));
  }

  /**
   * A root that is not a LinearLayout throws ClassCastException here.
   */
  @NonNull
  public static ActivityMotionrecordBinding bind(@NonNull View rootView) {
    return new ActivityMotionrecordBinding((LinearLayout) rootView);
  }
}
