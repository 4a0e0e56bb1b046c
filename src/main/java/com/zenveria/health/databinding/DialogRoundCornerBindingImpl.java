/*
 * Gives DialogRoundCornerBinding a concrete subclass whose constructor hands the component and
 * root view straight to the superclass and adds no state.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.dialog_round_corner. */
public class DialogRoundCornerBindingImpl extends DialogRoundCornerBinding {
  public DialogRoundCornerBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
