package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/**
 * Holds the views of R.layout.dialog_common_center_tip that its screen touches, looked up once by ID.
 */
public final class DialogCommonCenterTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTipMsg;

  @NonNull
  public final TextView tvTipRed;

  @NonNull
  public final TextView tvTipGreen;

  private DialogCommonCenterTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipTitle, @NonNull TextView tvTipMsg, @NonNull TextView tvTipRed, @NonNull TextView tvTipGreen) {
    this.rootView = rootView;
    this.tvTipTitle = tvTipTitle;
    this.tvTipMsg = tvTipMsg;
    this.tvTipRed = tvTipRed;
    this.tvTipGreen = tvTipGreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCenterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonCenterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_center_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonCenterTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip_red;
      TextView tvTipRed = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRed == null) {
        break missingId;
      }

      id = R.id.tv_tip_green;
      TextView tvTipGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTipGreen == null) {
        break missingId;
      }
      return new DialogCommonCenterTipBinding((LinearLayout) rootView, tvTipTitle, tvTipMsg, tvTipRed, tvTipGreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
