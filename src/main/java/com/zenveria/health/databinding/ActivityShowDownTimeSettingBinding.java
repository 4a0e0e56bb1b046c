/*
 * Gives typed access to the data-binding layout R.layout.activity_show_down_time_setting. Both
 * inflate overloads and bind hand the work to DataBindingUtil, which builds the concrete binding
 * and returns it as this abstract type; no view fields are declared here.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.activity_show_down_time_setting. */
public abstract class ActivityShowDownTimeSettingBinding extends PlainDataBinding {
  /**
   * Protected, so only subclasses such as the Impl class build instances; it only forwards to
   * PlainDataBinding.
   */
  protected ActivityShowDownTimeSettingBinding(DataBindingComponent component, View root) {
    super(component, root);
  }

  public static ActivityShowDownTimeSettingBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false for attach; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  public static ActivityShowDownTimeSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_show_down_time_setting, parent, attach);
  }

  public static ActivityShowDownTimeSettingBinding bind(View view) {
    // DataBindingUtil.bind's result is inferred as this type, so a view of a different binding
    // layout fails with ClassCastException at this return.
    return DataBindingUtil.bind(view);
  }
}
