/*
 * Binds R.layout.activity_device_camera to a title bar and a take-photo TextView. Inflation goes
 * through Bindings.inflate into bind, which casts the root and lets the private constructor set
 * both final fields.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_device_camera, looked up once by id. */
public final class ActivityDeviceCameraBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final TextView tvTakePhoto;

  /**
   * Both views come from Bindings.require on rootView, and the title bar is read from
   * R.id.title_bar.
   */
  private ActivityDeviceCameraBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    tvTakePhoto = Bindings.require(rootView, R.id.tv_take_photo);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attach false, so nothing attaches the tree until the caller does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_device_camera, parent, attach));
  }

  @NonNull
  public static ActivityDeviceCameraBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new ActivityDeviceCameraBinding((LinearLayout) rootView);
  }
}
