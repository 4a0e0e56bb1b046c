/*
 * Binds the main layout, keeping its LinearLayout root and a single TabLayout child. inflate gets
 * the tree through Bindings.inflate and passes it to bind. bind then casts the root and calls the
 * private constructor.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.zenveria.health.R;

/** The views of R.layout.activity_main, looked up once by id. */
public final class ActivityMainBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TabLayout tabLayout;

  /**
   * Only one lookup runs here, for R.id.tabLayout through Bindings.require.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tabLayout = Bindings.require(rootView, R.id.tabLayout);
  }

  /**
   * Narrows the View returned by ViewBinding.getRoot to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_main, parent, attach));
  }

  /**
   * Throws ClassCastException when the root view is not a LinearLayout.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    return new ActivityMainBinding((LinearLayout) rootView);
  }
}
