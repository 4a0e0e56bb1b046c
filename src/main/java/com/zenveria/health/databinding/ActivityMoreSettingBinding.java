/*
 * Abstract data-binding class for the more-settings layout that resolves a SwitchCompat and a text
 * view in its constructor. DataBindingUtil supplies instances through inflate and bind. Because
 * this is the only constructor, any subclass fills both fields.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.activity_more_setting. */
public abstract class ActivityMoreSettingBinding extends PlainDataBinding {
  public final SwitchCompat swInEar;
  public final TextView tvShowDownTime;

  /**
   * The base constructor runs before sw_in_ear and tv_show_down_time are fetched with
   * Bindings.require.
   */
  protected ActivityMoreSettingBinding(DataBindingComponent component, View root) {
    super(component, root);
    swInEar = Bindings.require(root, R.id.sw_in_ear);
    tvShowDownTime = Bindings.require(root, R.id.tv_show_down_time);
  }

  public static ActivityMoreSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMoreSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_more_setting, parent, attach);
  }

  /**
   * Returns the binding that DataBindingUtil.bind gives for the view, cast to this class.
   */
  public static ActivityMoreSettingBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
