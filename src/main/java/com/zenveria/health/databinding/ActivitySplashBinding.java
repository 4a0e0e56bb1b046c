/*
 * Wraps the activity_splash layout, whose FrameLayout root has no children bound by id. The
 * two-argument inflate creates the tree through Bindings.inflate and passes it to bind, which
 * casts it and calls the private constructor; getRoot returns that root.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.activity_splash, looked up once by id. */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Held as FrameLayout so getRoot can return the narrower type instead of plain View.
   */
  private final FrameLayout rootView;

  private ActivitySplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach; the caller adds getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_splash, parent, attach));
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a FrameLayout.
    return new ActivitySplashBinding((FrameLayout) rootView);
  }
}
