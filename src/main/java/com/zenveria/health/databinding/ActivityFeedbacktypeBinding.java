/*
 * Holds a title bar, a TextView and a RecyclerView from one layout with a LinearLayout root. The
 * factory methods inflate R.layout.activity_feedbacktype via Bindings.inflate and route the root
 * through bind into the private constructor. The constructor fills each final field with one
 * Bindings.require call, and afterwards the instance is a read-only set of view references.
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

/** The views of R.layout.activity_feedbacktype, looked up once by id. */
public final class ActivityFeedbacktypeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final TextView tv1;
  public final RecyclerView mRecyclerView;

  private ActivityFeedbacktypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.m_top_bar);
    tv1 = Bindings.require(rootView, R.id.tv1);
    // The field names are camelCase but the ids are snake_case (m_top_bar, m_recycler_view), so
    // searching the layout needs the id spelling used here.
    mRecyclerView = Bindings.require(rootView, R.id.m_recycler_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_feedbacktype, parent, attach));
  }

  @NonNull
  public static ActivityFeedbacktypeBinding bind(@NonNull View rootView) {
    return new ActivityFeedbacktypeBinding((LinearLayout) rootView);
  }
}
