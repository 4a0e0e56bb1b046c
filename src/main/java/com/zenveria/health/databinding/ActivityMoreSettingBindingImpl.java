/*
 * Concrete subclass whose constructor forwards to the parent, which looks up the switch and the
 * text view.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.activity_more_setting. */
public class ActivityMoreSettingBindingImpl extends ActivityMoreSettingBinding {
  public ActivityMoreSettingBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
