/*
 * Gives typed access to the data-binding layout R.layout.activity_noise_reduction_mode. Both
 * inflate overloads and bind hand the work to DataBindingUtil, which builds the concrete binding
 * for this layout and returns it as this abstract type; no view fields are declared here.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.activity_noise_reduction_mode. */
public abstract class ActivityNoiseReductionModeBinding extends PlainDataBinding {
  /**
   * Protected, so only subclasses such as the Impl class create instances; the component and root
   * go straight to PlainDataBinding.
   */
  protected ActivityNoiseReductionModeBinding(DataBindingComponent component, View root) {
    super(component, root);
  }

  public static ActivityNoiseReductionModeBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false for attach, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivityNoiseReductionModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_noise_reduction_mode, parent, attach);
  }

  public static ActivityNoiseReductionModeBinding bind(View view) {
    // The generic result of DataBindingUtil.bind is inferred as this type, so a view belonging to
    // a different binding layout fails with a ClassCastException at this return.
    return DataBindingUtil.bind(view);
  }
}
