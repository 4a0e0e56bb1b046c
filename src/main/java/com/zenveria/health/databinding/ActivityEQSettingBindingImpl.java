/*
 * Concrete, instantiable subclass of the abstract ActivityEQSettingBinding that adds nothing and
 * passes its component and root straight to the parent constructor.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.activity_e_q_setting. */
public class ActivityEQSettingBindingImpl extends ActivityEQSettingBinding {
  public ActivityEQSettingBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
