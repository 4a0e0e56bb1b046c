/*
 * The concrete holder the mapper builds for the heart card tips layout; it only passes its
 * arguments up.
 */
package com.zenveria.health.databinding;

/** DataBinderMapperImpl's binding of R.layout.layout_heart_card_tips. */
public class LayoutHeartCardTipsBindingImpl extends LayoutHeartCardTipsBinding {
  public LayoutHeartCardTipsBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
    super(component, root);
  }
}
