/*
 * Gives typed access to the views of R.layout.activity_device_update. These are a title bar, a
 * device image, a ProgressBar with progress and status text, and groups of rows. The rows hold a
 * value, the current version and three message lines, plus an update TextView. Unlike the other
 * layouts here, most ids are camelCase and match the field names exactly. Inflation through
 * Bindings.inflate leads to bind, which casts the root and runs the private constructor. There all
 * twenty fields are resolved once and kept final.
 */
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
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_device_update, looked up once by id. */
public final class ActivityDeviceUpdateBinding implements ViewBinding {
  /**
   * llProgress, llValue, llCurrentVersion and llMessage are typed LinearLayout, so their ids must
   * name LinearLayout views.
   */
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final ImageView ivDeviceImage;
  public final LinearLayout llProgress;
  public final ProgressBar mCircleScaleProgressBar;
  public final TextView tvProgress;
  public final TextView tvStatus;
  public final LinearLayout llValue;
  public final TextView tvTip;
  /**
   * Typed as a plain View, so the line id can hold any view class.
   */
  public final View line;
  public final TextView tvValue;
  public final LinearLayout llCurrentVersion;
  public final TextView tvCurrentVersion;
  public final LinearLayout llMessage;
  public final TextView tv1;
  public final TextView tvNote;
  public final TextView tv2;
  public final TextView tvFileMessage;
  public final TextView tv3;
  public final TextView tvNewMessage;
  public final TextView btnUpdata;

  /**
   * Looks up every field from rootView with Bindings.require. The ids are camelCase, such as
   * R.id.tvProgress, and tv1, tv2 and tv3 map to ids of the same name.
   */
  private ActivityDeviceUpdateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    ivDeviceImage = Bindings.require(rootView, R.id.ivDeviceImage);
    llProgress = Bindings.require(rootView, R.id.llProgress);
    mCircleScaleProgressBar = Bindings.require(rootView, R.id.mCircleScaleProgressBar);
    tvProgress = Bindings.require(rootView, R.id.tvProgress);
    tvStatus = Bindings.require(rootView, R.id.tvStatus);
    llValue = Bindings.require(rootView, R.id.llValue);
    tvTip = Bindings.require(rootView, R.id.tvTip);
    line = Bindings.require(rootView, R.id.line);
    tvValue = Bindings.require(rootView, R.id.tvValue);
    llCurrentVersion = Bindings.require(rootView, R.id.llCurrentVersion);
    tvCurrentVersion = Bindings.require(rootView, R.id.tvCurrentVersion);
    llMessage = Bindings.require(rootView, R.id.llMessage);
    tv1 = Bindings.require(rootView, R.id.tv1);
    tvNote = Bindings.require(rootView, R.id.tvNote);
    tv2 = Bindings.require(rootView, R.id.tv2);
    tvFileMessage = Bindings.require(rootView, R.id.tvFileMessage);
    tv3 = Bindings.require(rootView, R.id.tv3);
    tvNewMessage = Bindings.require(rootView, R.id.tvNewMessage);
    btnUpdata = Bindings.require(rootView, R.id.btnUpdata);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller must add getRoot() to the
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // Passes this layout id, with parent and attach unchanged, to Bindings.inflate and binds the
    // root that comes back.
    return bind(Bindings.inflate(inflater, R.layout.activity_device_update, parent, attach));
  }

  @NonNull
  public static ActivityDeviceUpdateBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityDeviceUpdateBinding((LinearLayout) rootView);
  }
}
