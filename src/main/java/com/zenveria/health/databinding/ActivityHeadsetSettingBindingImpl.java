/*
 * Concrete type behind ActivityHeadsetSettingBinding; calling this constructor triggers the
 * parent's seven view lookups.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.activity_headset_setting. */
public class ActivityHeadsetSettingBindingImpl extends ActivityHeadsetSettingBinding {
  public ActivityHeadsetSettingBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
