/*
 * Gives the location-sharing screen typed access to its title bar, a FrameLayout container, an
 * image view and a text view. Both inflate overloads end in bind, which casts the root to
 * LinearLayout and calls the private constructor. bind alone serves trees that were inflated
 * elsewhere.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_location_sharing, looked up once by id. */
public final class ActivityLocationSharingBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final FrameLayout flMapContainer;
  public final ImageView ivPreview;
  public final TextView tvShare;

  /**
   * Stores the root and then fills the four final fields from Bindings.require in declaration
   * order.
   */
  private ActivityLocationSharingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    flMapContainer = Bindings.require(rootView, R.id.flMapContainer);
    ivPreview = Bindings.require(rootView, R.id.ivPreview);
    tvShare = Bindings.require(rootView, R.id.tvShare);
  }

  /**
   * Returns the LinearLayout reference that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Forwards parent and attach unchanged to Bindings.inflate and binds whatever root it returns.
   */
  @NonNull
  public static ActivityLocationSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_location_sharing, parent, attach));
  }

  @NonNull
  public static ActivityLocationSharingBinding bind(@NonNull View rootView) {
    return new ActivityLocationSharingBinding((LinearLayout) rootView);
  }
}
