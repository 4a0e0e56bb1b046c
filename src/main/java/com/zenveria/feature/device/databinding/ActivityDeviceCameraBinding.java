package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.activity_device_camera, looked up once by id. */
public final class ActivityDeviceCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCameraTip;

  @NonNull
  public final TextView tvTakePhoto;

  private ActivityDeviceCameraBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar, @NonNull TextView tvCameraTip, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCameraTip = tvCameraTip;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_camera_tip;
      TextView tvCameraTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTip == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new ActivityDeviceCameraBinding((LinearLayout) rootView, titleBar, tvCameraTip, tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
