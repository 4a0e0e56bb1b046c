package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.fragment_base_sport, looked up once by id. */
public final class FragmentBaseSportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton tvOutdoor;

  @NonNull
  public final RadioButton tvIndoor;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueUnit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView btnGO;

  private FragmentBaseSportBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBg, @NonNull RadioGroup radioGroup, @NonNull RadioButton tvOutdoor, @NonNull RadioButton tvIndoor, @NonNull TextView tvValue, @NonNull TextView tvValueUnit, @NonNull TextView tvTip, @NonNull ImageView btnGO) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.radioGroup = radioGroup;
    this.tvOutdoor = tvOutdoor;
    this.tvIndoor = tvIndoor;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
    this.tvTip = tvTip;
    this.btnGO = btnGO;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvOutdoor;
      RadioButton tvOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoor == null) {
        break missingId;
      }

      id = R.id.tvIndoor;
      RadioButton tvIndoor = ViewBindings.findChildViewById(rootView, id);
      if (tvIndoor == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueUnit;
      TextView tvValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.btnGO;
      ImageView btnGO = ViewBindings.findChildViewById(rootView, id);
      if (btnGO == null) {
        break missingId;
      }

      return new FragmentBaseSportBinding((FrameLayout) rootView, imgBg, radioGroup, tvOutdoor, tvIndoor, tvValue, tvValueUnit, tvTip, btnGO);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
