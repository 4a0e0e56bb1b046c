/*
 * Gives typed access to the data-binding layout R.layout.activity_setting_item. Both inflate
 * overloads and bind delegate to DataBindingUtil, which creates the concrete binding and returns
 * it as this abstract type; no view fields are declared.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.activity_setting_item. */
public abstract class ActivitySettingItemBinding extends PlainDataBinding {
  /**
   * Protected, so only subclasses create instances; the arguments go straight to PlainDataBinding.
   */
  protected ActivitySettingItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }

  public static ActivitySettingItemBinding inflate(LayoutInflater inflater) {
    // Uses no parent and false for attach, so the caller places getRoot().
    return inflate(inflater, null, false);
  }

  public static ActivitySettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_setting_item, parent, attach);
  }

  public static ActivitySettingItemBinding bind(View view) {
    // The result type is inferred as this class, so a view from another binding layout throws
    // ClassCastException at this return.
    return DataBindingUtil.bind(view);
  }
}
