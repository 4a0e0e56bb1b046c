/*
 * Concrete binding whose constructor just forwards to the parent, where the two text views are
 * looked up.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.activity_lookup_headset. */
public class ActivityLookupHeadsetBindingImpl extends ActivityLookupHeadsetBinding {
  public ActivityLookupHeadsetBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
