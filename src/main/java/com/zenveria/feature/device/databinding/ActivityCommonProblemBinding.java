/*
 * Binds R.layout.activity_common_problem, whose only bound view is the title bar. The inflate
 * overloads and bind all end in the private constructor, which sets the single field.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_common_problem, looked up once by id. */
public final class ActivityCommonProblemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;

  /**
   * The one lookup uses Bindings.require on rootView with R.id.m_top_bar.
   */
  private ActivityCommonProblemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.m_top_bar);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as parent and false for attach, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_common_problem, parent, attach));
  }

  @NonNull
  public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException for a root that is not a LinearLayout.
    return new ActivityCommonProblemBinding((LinearLayout) rootView);
  }
}
