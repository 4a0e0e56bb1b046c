/*
 * Binds a title bar, a SlidingTabLayout from the FlycoTabLayout library and a ViewPager, all under
 * a LinearLayout root. Construction runs from inflate through Bindings.inflate and bind into the
 * constructor, where each of the three views is found by id once.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_dialhot, looked up once by id. */
public final class ActivityDialhotBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final SlidingTabLayout mSlidingTabLayout;
  public final ViewPager mViewPager;

  private ActivityDialhotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    mSlidingTabLayout = Bindings.require(rootView, R.id.mSlidingTabLayout);
    // The tab strip and the pager are stored independently. This class does not connect them, so
    // the caller must link them before the tabs follow page changes.
    mViewPager = Bindings.require(rootView, R.id.mViewPager);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialhotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialhotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_dialhot, parent, attach));
  }

  @NonNull
  public static ActivityDialhotBinding bind(@NonNull View rootView) {
    return new ActivityDialhotBinding((LinearLayout) rootView);
  }
}
