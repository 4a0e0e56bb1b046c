/*
 * Concrete subclass that only forwards the component and root to the parent's protected
 * constructor, adding no state.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.activity_gesture_settings. */
public class ActivityGestureSettingsBindingImpl extends ActivityGestureSettingsBinding {
  public ActivityGestureSettingsBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
