/*
 * Holds a LinearLayout root with five TextViews, each found once by id. inflate calls
 * Bindings.inflate and passes the view to bind. bind casts the root to LinearLayout and calls the
 * private constructor, which runs one Bindings.require lookup per field. Unlike the annotated
 * bindings, these signatures carry no nullness annotations.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.item_headset_device, looked up once by id. */
public final class ItemHeadsetDeviceBinding implements ViewBinding {
  private final LinearLayout root;
  public final TextView tvName;
  public final TextView tvState;
  public final TextView tvRename;
  public final TextView tvReconnect;
  public final TextView tvUnbind;

  private ItemHeadsetDeviceBinding(LinearLayout root) {
    this.root = root;
    // All five ids use underscores, while the fields use camel case.
    tvName = Bindings.require(root, R.id.tv_name);
    tvState = Bindings.require(root, R.id.tv_state);
    tvRename = Bindings.require(root, R.id.tv_rename);
    tvReconnect = Bindings.require(root, R.id.tv_reconnect);
    tvUnbind = Bindings.require(root, R.id.tv_unbind);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemHeadsetDeviceBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  public static ItemHeadsetDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // The view produced for the fixed layout id always passes through bind's cast.
    return bind(Bindings.inflate(inflater, R.layout.item_headset_device, parent, attach));
  }

  public static ItemHeadsetDeviceBinding bind(View view) {
    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ItemHeadsetDeviceBinding((LinearLayout) view);
  }
}
