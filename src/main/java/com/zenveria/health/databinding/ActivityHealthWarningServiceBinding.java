/*
 * Provides typed handles to the title bar and four text views of the health-warning-service
 * layout. Every instance passes through bind. inflate builds the views with Bindings.inflate and
 * forwards the root, and bind narrows that root to LinearLayout before the private constructor
 * resolves the ids.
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

/** The views of R.layout.activity_health_warning_service, looked up once by id. */
public final class ActivityHealthWarningServiceBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final TextView tvState;
  public final TextView tvThreshold;
  public final TextView tvAction;
  public final TextView tvHistory;

  /**
   * Each of the five public fields is final and receives the result of Bindings.require for its id
   * here, so no field changes afterwards.
   */
  private ActivityHealthWarningServiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    tvState = Bindings.require(rootView, R.id.tvState);
    tvThreshold = Bindings.require(rootView, R.id.tvThreshold);
    tvAction = Bindings.require(rootView, R.id.tvAction);
    tvHistory = Bindings.require(rootView, R.id.tvHistory);
  }

  /**
   * Covariant override of ViewBinding.getRoot that hands back the stored LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthWarningServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthWarningServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_health_warning_service, parent, attach));
  }

  @NonNull
  public static ActivityHealthWarningServiceBinding bind(@NonNull View rootView) {
    return new ActivityHealthWarningServiceBinding((LinearLayout) rootView);
  }
}
