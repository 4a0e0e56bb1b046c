/*
 * Concrete binding for activity_setting_item; it adds no fields or logic and only forwards its
 * constructor arguments.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.activity_setting_item. */
public class ActivitySettingItemBindingImpl extends ActivitySettingItemBinding {
  public ActivitySettingItemBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
