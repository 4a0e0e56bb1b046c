/*
 * Exposes the name, cancel and confirm text views of dialog_add_headset_device on top of
 * PlainDataBinding. Unlike the view-binding classes here, inflate and bind go through
 * DataBindingUtil, which obtains the binding through the data-binding mapper. Because the type is
 * inferred from the return type, a mapper result of another class fails with ClassCastException at
 * the return.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.zenveria.health.R;

/** Views of the data-binding layout R.layout.dialog_add_headset_device. */
public abstract class DialogAddHeadsetDeviceBinding extends PlainDataBinding {
  public final TextView tvName;
  public final TextView tvCancel;
  public final TextView tvConfirm;

  protected DialogAddHeadsetDeviceBinding(DataBindingComponent component, View root) {
    super(component, root);
    // The superclass receives the root before these lookups run, and a missing id throws so that
    // no binding is produced.
    tvName = Bindings.require(root, R.id.tv_name);
    tvCancel = Bindings.require(root, R.id.tv_cancel);
    tvConfirm = Bindings.require(root, R.id.tv_confirm);
  }

  public static DialogAddHeadsetDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddHeadsetDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_add_headset_device, parent, attach);
  }

  public static DialogAddHeadsetDeviceBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
