/*
 * Declares the data-binding holder for the heart card tips layout, with no view fields and no
 * variables. Inflation and binding are left to DataBindingUtil, which chooses the concrete class
 * for the layout through the app's binder mapper.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.layout_heart_card_tips. */
public abstract class LayoutHeartCardTipsBinding extends PlainDataBinding {
  protected LayoutHeartCardTipsBinding(DataBindingComponent component, View root) {
    super(component, root);
  }

  public static LayoutHeartCardTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHeartCardTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_heart_card_tips, parent, attach);
  }

  public static LayoutHeartCardTipsBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
