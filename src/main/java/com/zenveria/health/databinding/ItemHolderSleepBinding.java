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

/** Direct references to the views of R.layout.item_holder_sleep, looked up once by id. */
public final class ItemHolderSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvDeep;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvTime;

  private ItemHolderSleepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull TextView tvUnit, @NonNull TextView tvDeep, @NonNull TextView tvLight, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvUnit = tvUnit;
    this.tvDeep = tvDeep;
    this.tvLight = tvLight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_holder_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderSleepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvDeep;
      TextView tvDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeep == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHolderSleepBinding((LinearLayout) rootView, tvTitle, tvValue, tvUnit, tvDeep, tvLight, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
