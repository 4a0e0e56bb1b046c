package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.zenveria.health.R;
import com.zenveria.health.widget.StickyIndicatorView;

/** Direct references to the views of R.layout.dialog_mask_guide, looked up once by id. */
public final class DialogMaskGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final StickyIndicatorView stickyIndicator;

  private DialogMaskGuideBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager, @NonNull StickyIndicatorView stickyIndicator) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.stickyIndicator = stickyIndicator;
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
  public static DialogMaskGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mask_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaskGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.stickyIndicator;
      StickyIndicatorView stickyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stickyIndicator == null) {
        break missingId;
      }

      return new DialogMaskGuideBinding((FrameLayout) rootView, viewPager, stickyIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
