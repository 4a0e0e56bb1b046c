/*
 * Declares the binding type for the gesture-settings data-binding layout. It adds no view fields
 * and leaves all state to PlainDataBinding. Because the class is abstract, instances come from
 * DataBindingUtil rather than from a constructor call.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.activity_gesture_settings. */
public abstract class ActivityGestureSettingsBinding extends PlainDataBinding {
  protected ActivityGestureSettingsBinding(DataBindingComponent component, View root) {
    super(component, root);
  }

  public static ActivityGestureSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The generic result of DataBindingUtil.inflate is cast to this type at the call site, so a
   * binding of another type fails with ClassCastException.
   */
  public static ActivityGestureSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_gesture_settings, parent, attach);
  }

  public static ActivityGestureSettingsBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
