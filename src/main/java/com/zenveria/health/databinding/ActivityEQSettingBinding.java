/*
 * Declares the data-binding type for R.layout.activity_e_q_setting and creates instances through
 * DataBindingUtil rather than by direct construction. DataBindingUtil.inflate and
 * DataBindingUtil.bind resolve the layout through the generated mapper, which returns a concrete
 * generated subclass. The constructor only forwards the component and root to PlainDataBinding.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.activity_e_q_setting. */
public abstract class ActivityEQSettingBinding extends PlainDataBinding {
  protected ActivityEQSettingBinding(DataBindingComponent component, View root) {
    super(component, root);
  }

  public static ActivityEQSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEQSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_e_q_setting, parent, attach);
  }

  public static ActivityEQSettingBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
