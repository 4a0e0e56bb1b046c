/*
 * Concrete subclass of FragmentBaseBinding that adds nothing; its constructor only forwards the
 * component and root upward.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.fragment_base. */
public class FragmentBaseBindingImpl extends FragmentBaseBinding {
  public FragmentBaseBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
