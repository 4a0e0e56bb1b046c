package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.activity_customize_dial, looked up once by id. */
public final class ActivityCustomizeDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ImageView ivCustomizePreview;

  @NonNull
  public final TextView tvCustomizePick;

  @NonNull
  public final TextView tvCustomizeInstall;

  @NonNull
  public final TextView tvCustomizeProgress;

  private ActivityCustomizeDialBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar, @NonNull ImageView ivCustomizePreview, @NonNull TextView tvCustomizePick, @NonNull TextView tvCustomizeInstall, @NonNull TextView tvCustomizeProgress) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivCustomizePreview = ivCustomizePreview;
    this.tvCustomizePick = tvCustomizePick;
    this.tvCustomizeInstall = tvCustomizeInstall;
    this.tvCustomizeProgress = tvCustomizeProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customize_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeDialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_customize_preview;
      ImageView ivCustomizePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomizePreview == null) {
        break missingId;
      }

      id = R.id.tv_customize_pick;
      TextView tvCustomizePick = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizePick == null) {
        break missingId;
      }

      id = R.id.tv_customize_install;
      TextView tvCustomizeInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeInstall == null) {
        break missingId;
      }

      id = R.id.tv_customize_progress;
      TextView tvCustomizeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeProgress == null) {
        break missingId;
      }

      return new ActivityCustomizeDialBinding((LinearLayout) rootView, titleBar, ivCustomizePreview, tvCustomizePick, tvCustomizeInstall, tvCustomizeProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
