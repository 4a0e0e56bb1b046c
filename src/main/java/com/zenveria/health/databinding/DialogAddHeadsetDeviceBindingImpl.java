/*
 * A concrete, empty subclass that lets the abstract dialog_add_headset_device binding be
 * instantiated, passing both arguments through unchanged.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.dialog_add_headset_device. */
public class DialogAddHeadsetDeviceBindingImpl extends DialogAddHeadsetDeviceBinding {
  public DialogAddHeadsetDeviceBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
