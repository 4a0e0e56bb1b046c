package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.activity_device_update, looked up once by id. */
public final class ActivityDeviceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ImageView ivDeviceImage;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar mCircleScaleProgressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout llCurrentVersion;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFileMessage;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final TextView btnUpdata;

  private ActivityDeviceUpdateBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar, @NonNull ImageView ivDeviceImage, @NonNull LinearLayout llProgress, @NonNull ProgressBar mCircleScaleProgressBar, @NonNull TextView tvProgress, @NonNull TextView tvStatus, @NonNull LinearLayout llValue, @NonNull TextView tvTip, @NonNull View line, @NonNull TextView tvValue, @NonNull LinearLayout llCurrentVersion, @NonNull TextView tvCurrentVersion, @NonNull LinearLayout llMessage, @NonNull TextView tv1, @NonNull TextView tvNote, @NonNull TextView tv2, @NonNull TextView tvFileMessage, @NonNull TextView tv3, @NonNull TextView tvNewMessage, @NonNull TextView btnUpdata) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivDeviceImage = ivDeviceImage;
    this.llProgress = llProgress;
    this.mCircleScaleProgressBar = mCircleScaleProgressBar;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.llValue = llValue;
    this.tvTip = tvTip;
    this.line = line;
    this.tvValue = tvValue;
    this.llCurrentVersion = llCurrentVersion;
    this.tvCurrentVersion = tvCurrentVersion;
    this.llMessage = llMessage;
    this.tv1 = tv1;
    this.tvNote = tvNote;
    this.tv2 = tv2;
    this.tvFileMessage = tvFileMessage;
    this.tv3 = tv3;
    this.tvNewMessage = tvNewMessage;
    this.btnUpdata = btnUpdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ivDeviceImage;
      ImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.mCircleScaleProgressBar;
      ProgressBar mCircleScaleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mCircleScaleProgressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.llCurrentVersion;
      LinearLayout llCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvFileMessage;
      TextView tvFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFileMessage == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvNewMessage;
      TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.btnUpdata;
      TextView btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      return new ActivityDeviceUpdateBinding((LinearLayout) rootView, titleBar, ivDeviceImage, llProgress, mCircleScaleProgressBar, tvProgress, tvStatus, llValue, tvTip, line, tvValue, llCurrentVersion, tvCurrentVersion, llMessage, tv1, tvNote, tv2, tvFileMessage, tv3, tvNewMessage, btnUpdata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
