/*
 * Binds a ViewPager2 and a StickyIndicatorView from dialog_mask_guide, whose root, unlike most
 * layouts here, is a FrameLayout. inflate builds the tree with Bindings.inflate, and bind casts
 * the root to FrameLayout before the constructor resolves both views.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.zenveria.health.R;
import com.zenveria.health.widget.StickyIndicatorView;

/** The views of R.layout.dialog_mask_guide, looked up once by id. */
public final class DialogMaskGuideBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final ViewPager2 viewPager;
  public final StickyIndicatorView stickyIndicator;

  private DialogMaskGuideBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // The pager is found before the indicator. This class does not link the two, so connecting
    // page changes to the indicator is left to the caller.
    viewPager = Bindings.require(rootView, R.id.viewPager);
    stickyIndicator = Bindings.require(rootView, R.id.stickyIndicator);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaskGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_mask_guide, parent, attach));
  }

  @NonNull
  public static DialogMaskGuideBinding bind(@NonNull View rootView) {
    return new DialogMaskGuideBinding((FrameLayout) rootView);
  }
}
