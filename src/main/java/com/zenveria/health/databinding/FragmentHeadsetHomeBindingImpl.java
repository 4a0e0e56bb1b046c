/*
 * Concrete subclass of FragmentHeadsetHomeBinding; forwarding to super is enough, because the
 * parent constructor already resolves all six child views.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.fragment_headset_home. */
public class FragmentHeadsetHomeBindingImpl extends FragmentHeadsetHomeBinding {
  public FragmentHeadsetHomeBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
