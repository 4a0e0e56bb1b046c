/*
 * Abstract binding for the headset language-setting data-binding layout, with no fields beyond
 * what PlainDataBinding keeps. The one-argument inflate fixes parent to null and attach to false.
 * Both inflate and bind defer to DataBindingUtil.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.activity_head_set_language_setting. */
public abstract class ActivityHeadSetLanguageSettingBinding extends PlainDataBinding {
  protected ActivityHeadSetLanguageSettingBinding(DataBindingComponent component, View root) {
    super(component, root);
  }

  public static ActivityHeadSetLanguageSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns whatever binding DataBindingUtil produces for this layout, cast to this class through
   * generic inference.
   */
  public static ActivityHeadSetLanguageSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_head_set_language_setting, parent, attach);
  }

  public static ActivityHeadSetLanguageSettingBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
