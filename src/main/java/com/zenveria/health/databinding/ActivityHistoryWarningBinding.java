/*
 * Wraps the history-warning layout and exposes a title bar, a SmartRefreshLayout, a RecyclerView
 * and an image view as public final fields. inflate produces the tree through Bindings.inflate,
 * then bind casts the root and the private constructor resolves the four ids. bind can also be
 * called on an existing tree.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_history_warning, looked up once by id. */
public final class ActivityHistoryWarningBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final SmartRefreshLayout smartRefreshLayout;
  public final RecyclerView rvHistoryWarning;
  public final ImageView ivEmptyData;

  /**
   * Lookups follow field order, each going through Bindings.require on the root given to bind.
   */
  private ActivityHistoryWarningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    smartRefreshLayout = Bindings.require(rootView, R.id.smartRefreshLayout);
    rvHistoryWarning = Bindings.require(rootView, R.id.rvHistoryWarning);
    ivEmptyData = Bindings.require(rootView, R.id.ivEmptyData);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload equal to inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityHistoryWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_history_warning, parent, attach));
  }

  /**
   * A root of any type other than LinearLayout makes this cast throw ClassCastException.
   */
  @NonNull
  public static ActivityHistoryWarningBinding bind(@NonNull View rootView) {
    return new ActivityHistoryWarningBinding((LinearLayout) rootView);
  }
}
