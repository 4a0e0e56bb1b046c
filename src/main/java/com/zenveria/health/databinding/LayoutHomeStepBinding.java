package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;
import com.zenveria.health.widget.StepRingView;

/** Direct references to the views of R.layout.layout_home_step, looked up once by id. */
public final class LayoutHomeStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StepRingView viewStep;

  @NonNull
  public final TextView tvSportDifferentStep;

  @NonNull
  public final ImageView stepExplanationIv;

  @NonNull
  public final TextView tvSportStepKacl;

  @NonNull
  public final TextView tvSportStepDistance;

  private LayoutHomeStepBinding(@NonNull RelativeLayout rootView, @NonNull StepRingView viewStep, @NonNull TextView tvSportDifferentStep, @NonNull ImageView stepExplanationIv, @NonNull TextView tvSportStepKacl, @NonNull TextView tvSportStepDistance) {
    this.rootView = rootView;
    this.viewStep = viewStep;
    this.tvSportDifferentStep = tvSportDifferentStep;
    this.stepExplanationIv = stepExplanationIv;
    this.tvSportStepKacl = tvSportStepKacl;
    this.tvSportStepDistance = tvSportStepDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewStep;
      StepRingView viewStep = ViewBindings.findChildViewById(rootView, id);
      if (viewStep == null) {
        break missingId;
      }

      id = R.id.tvSportDifferentStep;
      TextView tvSportDifferentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDifferentStep == null) {
        break missingId;
      }

      id = R.id.stepExplanationIv;
      ImageView stepExplanationIv = ViewBindings.findChildViewById(rootView, id);
      if (stepExplanationIv == null) {
        break missingId;
      }

      id = R.id.tvSportStepKacl;
      TextView tvSportStepKacl = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStepKacl == null) {
        break missingId;
      }

      id = R.id.tvSportStepDistance;
      TextView tvSportStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStepDistance == null) {
        break missingId;
      }

      return new LayoutHomeStepBinding((RelativeLayout) rootView, viewStep, tvSportDifferentStep, stepExplanationIv, tvSportStepKacl, tvSportStepDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
