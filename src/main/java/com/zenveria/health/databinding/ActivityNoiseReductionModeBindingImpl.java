/*
 * Concrete binding for activity_noise_reduction_mode; it adds no fields or logic and only forwards
 * its constructor arguments upward.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.activity_noise_reduction_mode. */
public class ActivityNoiseReductionModeBindingImpl extends ActivityNoiseReductionModeBinding {
  public ActivityNoiseReductionModeBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
