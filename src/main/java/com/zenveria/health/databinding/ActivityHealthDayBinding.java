/*
 * Collects the title bar, four text views and a RecyclerView of the health-day layout into final
 * fields. The inflate overloads get the tree from Bindings.inflate and pass its root to bind. bind
 * casts the root to LinearLayout and invokes the private constructor to resolve each id. Callers
 * holding an existing tree can call bind directly.
 */
package com.zenveria.health.databinding;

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
import com.zenveria.health.R;

/** The views of R.layout.activity_health_day, looked up once by id. */
public final class ActivityHealthDayBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final TextView tvDate;
  public final TextView tvSummary;
  public final TextView tvAdd;
  public final TextView tvEmpty;
  public final RecyclerView rvRecords;

  /**
   * Six Bindings.require calls run in declaration order against the single root, after the root
   * itself has been stored.
   */
  private ActivityHealthDayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    tvDate = Bindings.require(rootView, R.id.tvDate);
    tvSummary = Bindings.require(rootView, R.id.tvSummary);
    tvAdd = Bindings.require(rootView, R.id.tvAdd);
    tvEmpty = Bindings.require(rootView, R.id.tvEmpty);
    rvRecords = Bindings.require(rootView, R.id.rvRecords);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent and attach are handed on untouched to Bindings.inflate.
   */
  @NonNull
  public static ActivityHealthDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_health_day, parent, attach));
  }

  @NonNull
  public static ActivityHealthDayBinding bind(@NonNull View rootView) {
    return new ActivityHealthDayBinding((LinearLayout) rootView);
  }
}
