/*
 * Public constructor that passes both arguments unchanged to the abstract binding's protected
 * constructor and adds nothing.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.activity_head_set_language_setting. */
public class ActivityHeadSetLanguageSettingBindingImpl extends ActivityHeadSetLanguageSettingBinding {
  public ActivityHeadSetLanguageSettingBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
