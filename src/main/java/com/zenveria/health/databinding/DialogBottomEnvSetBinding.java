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
 * Holds the views of R.layout.dialog_bottom_env_set that its screen touches, looked up once by ID.
 */
public final class DialogBottomEnvSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDev;

  @NonNull
  public final TextView tvSit;

  @NonNull
  public final TextView tvUat;

  @NonNull
  public final TextView tvPro;

  private DialogBottomEnvSetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc, @NonNull TextView tvDev, @NonNull TextView tvSit, @NonNull TextView tvUat, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDev = tvDev;
    this.tvSit = tvSit;
    this.tvUat = tvUat;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEnvSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEnvSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_env_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEnvSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dev;
      TextView tvDev = ViewBindings.findChildViewById(rootView, id);
      if (tvDev == null) {
        break missingId;
      }

      id = R.id.tv_sit;
      TextView tvSit = ViewBindings.findChildViewById(rootView, id);
      if (tvSit == null) {
        break missingId;
      }

      id = R.id.tv_uat;
      TextView tvUat = ViewBindings.findChildViewById(rootView, id);
      if (tvUat == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }
      return new DialogBottomEnvSetBinding((LinearLayout) rootView, tvDesc, tvDev, tvSit, tvUat, tvPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
