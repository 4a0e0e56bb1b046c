/*
 * Abstract data-binding class for the headset-lookup layout, whose constructor resolves two text
 * views from the root. This is the only constructor, so any subclass must call it, and both fields
 * are set before any subclass code runs. Instances come from DataBindingUtil through inflate or
 * bind.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.activity_lookup_headset. */
public abstract class ActivityLookupHeadsetBinding extends PlainDataBinding {
  public final TextView tvFindLeft;
  public final TextView tvFindRight;

  /**
   * super runs first, then tv_find_left and tv_find_right are fetched with Bindings.require.
   */
  protected ActivityLookupHeadsetBinding(DataBindingComponent component, View root) {
    super(component, root);
    tvFindLeft = Bindings.require(root, R.id.tv_find_left);
    tvFindRight = Bindings.require(root, R.id.tv_find_right);
  }

  public static ActivityLookupHeadsetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLookupHeadsetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_lookup_headset, parent, attach);
  }

  /**
   * Delegates entirely to DataBindingUtil.bind, and the result is cast to this type.
   */
  public static ActivityLookupHeadsetBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
