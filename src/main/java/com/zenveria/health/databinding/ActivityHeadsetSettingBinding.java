/*
 * Abstract data-binding class for the headset-setting screen that resolves seven text views from
 * the root in its constructor. The lookups live in this class, and this is its only constructor,
 * so every subclass constructor must run them. Any binding produced through inflate or bind
 * therefore has its fields filled as soon as super returns.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.activity_headset_setting. */
public abstract class ActivityHeadsetSettingBinding extends PlainDataBinding {
  public final TextView tvName;
  public final TextView tvEq;
  public final TextView tvNoise;
  public final TextView tvGesture;
  public final TextView tvLanguage;
  public final TextView tvLookup;
  public final TextView tvMore;

  /**
   * The base constructor runs first. Then each field is taken from Bindings.require with the root
   * and its snake_case id, for example tv_eq for tvEq.
   */
  protected ActivityHeadsetSettingBinding(DataBindingComponent component, View root) {
    super(component, root);
    tvName = Bindings.require(root, R.id.tv_name);
    tvEq = Bindings.require(root, R.id.tv_eq);
    tvNoise = Bindings.require(root, R.id.tv_noise);
    tvGesture = Bindings.require(root, R.id.tv_gesture);
    tvLanguage = Bindings.require(root, R.id.tv_language);
    tvLookup = Bindings.require(root, R.id.tv_lookup);
    tvMore = Bindings.require(root, R.id.tv_more);
  }

  public static ActivityHeadsetSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHeadsetSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_headset_setting, parent, attach);
  }

  public static ActivityHeadsetSettingBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
