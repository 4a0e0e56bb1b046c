/*
 * Holds the views of the home step card: the StepRingView, three sport texts and an explanation
 * icon. Inflation ends in bind, which casts the root to RelativeLayout, and the constructor
 * resolves the five children once by id.
 */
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
import com.zenveria.health.R;
import com.zenveria.health.widget.StepRingView;

/** The views of R.layout.layout_home_step, looked up once by id. */
public final class LayoutHomeStepBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final StepRingView viewStep;
  public final TextView tvSportDifferentStep;
  public final ImageView stepExplanationIv;
  public final TextView tvSportStepKacl;
  public final TextView tvSportStepDistance;

  private LayoutHomeStepBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    viewStep = Bindings.require(rootView, R.id.viewStep);
    tvSportDifferentStep = Bindings.require(rootView, R.id.tvSportDifferentStep);
    stepExplanationIv = Bindings.require(rootView, R.id.stepExplanationIv);
    tvSportStepKacl = Bindings.require(rootView, R.id.tvSportStepKacl);
    tvSportStepDistance = Bindings.require(rootView, R.id.tvSportStepDistance);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the caller to attach the root; the three-argument form
    // takes a container and the attach flag.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.layout_home_step, parent, attach));
  }

  @NonNull
  public static LayoutHomeStepBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout; any other type fails the cast.
    return new LayoutHomeStepBinding((RelativeLayout) rootView);
  }
}
