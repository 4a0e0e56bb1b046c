/*
 * Binds the scan screen, whose root is a FrameLayout: an inner FrameLayout named rim, four
 * ImageViews and a title text. The two-argument inflate hands the tree to bind, which casts the
 * root and constructs this object, so each child is resolved once by id.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.activity_scan_capture, looked up once by id. */
public final class ActivityScanCaptureBinding implements ViewBinding {
  private final FrameLayout rootView;
  /**
   * rim is a separate FrameLayout found inside the root and is not the object returned by
   * getRoot().
   */
  public final FrameLayout rim;
  public final ImageView ivLine;
  public final ImageView backImg;
  public final TextView tvTitle;
  public final ImageView imgBtn;
  public final ImageView flushBtn;

  /**
   * All six lookups run against the FrameLayout root and are stored in final fields.
   */
  private ActivityScanCaptureBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    rim = Bindings.require(rootView, R.id.rim);
    ivLine = Bindings.require(rootView, R.id.ivLine);
    backImg = Bindings.require(rootView, R.id.backImg);
    tvTitle = Bindings.require(rootView, R.id.tvTitle);
    imgBtn = Bindings.require(rootView, R.id.imgBtn);
    flushBtn = Bindings.require(rootView, R.id.flushBtn);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_scan_capture, parent, attach));
  }

  @NonNull
  public static ActivityScanCaptureBinding bind(@NonNull View rootView) {
    // Expects a FrameLayout root; a LinearLayout or any other type throws ClassCastException.
    return new ActivityScanCaptureBinding((FrameLayout) rootView);
  }
}
