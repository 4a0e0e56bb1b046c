/*
 * Concrete binding for activity_show_down_time_setting; it adds no fields or logic and only
 * forwards its constructor arguments upward.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.activity_show_down_time_setting. */
public class ActivityShowDownTimeSettingBindingImpl extends ActivityShowDownTimeSettingBinding {
  public ActivityShowDownTimeSettingBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
