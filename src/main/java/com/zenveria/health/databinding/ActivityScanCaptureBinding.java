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
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.activity_scan_capture, looked up once by id. */
public final class ActivityScanCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView flushBtn;

  private ActivityScanCaptureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rim, @NonNull ImageView ivLine, @NonNull ImageView backImg, @NonNull TextView tvTitle, @NonNull ImageView imgBtn, @NonNull ImageView flushBtn) {
    this.rootView = rootView;
    this.rim = rim;
    this.ivLine = ivLine;
    this.backImg = backImg;
    this.tvTitle = tvTitle;
    this.imgBtn = imgBtn;
    this.flushBtn = flushBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.imgBtn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.flushBtn;
      ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn == null) {
        break missingId;
      }

      return new ActivityScanCaptureBinding((FrameLayout) rootView, rim, ivLine, backImg, tvTitle, imgBtn, flushBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
