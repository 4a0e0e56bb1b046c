/*
 * Abstract data-binding type for R.layout.fragment_headset_home that also resolves six child views
 * in its constructor. Instances come from DataBindingUtil, which creates the concrete subclass;
 * that subclass's constructor calls this one, so the fields are set before the binding is
 * returned.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.fragment_headset_home. */
public abstract class FragmentHeadsetHomeBinding extends PlainDataBinding {
  public final ImageView ivHomeMore;
  public final LinearLayout llNotData;
  public final ConstraintLayout clAddDevice;
  public final LinearLayout llHaveData;
  public final RecyclerView rcHeadset;
  public final TextView tvAddHeadphoneDevice;

  /**
   * The lookups run on the root passed up by the subclass, after super has run; each field's
   * declared type must match the view's class in the layout, or the implicit cast throws
   * ClassCastException during creation.
   */
  protected FragmentHeadsetHomeBinding(DataBindingComponent component, View root) {
    super(component, root);
    ivHomeMore = Bindings.require(root, R.id.ivHomeMore);
    llNotData = Bindings.require(root, R.id.ll_not_data);
    clAddDevice = Bindings.require(root, R.id.cl_add_device);
    llHaveData = Bindings.require(root, R.id.ll_have_data);
    rcHeadset = Bindings.require(root, R.id.rc_headset);
    tvAddHeadphoneDevice = Bindings.require(root, R.id.tv_add_headphone_device);
  }

  public static FragmentHeadsetHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHeadsetHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // The return type is inferred from this method's declared result, so the mapper's binding for
    // this layout must be a FragmentHeadsetHomeBinding.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_headset_home, parent, attach);
  }

  public static FragmentHeadsetHomeBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
