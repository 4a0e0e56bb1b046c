/*
 * Exposes the four views of the up_ble_device dialog as final fields over the root LinearLayout:
 * version and content texts, plus update and cancel texts used as buttons. inflate builds the tree
 * through Bindings.inflate, and bind casts the root and calls the private constructor, where each
 * id is resolved once.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.dialog_up_ble_device, looked up once by id. */
public final class DialogUpBleDeviceBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvVersion;
  public final TextView tvContent;
  public final TextView btUpdate;
  public final TextView btCancel;

  private DialogUpBleDeviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvVersion = Bindings.require(rootView, R.id.tv_version);
    tvContent = Bindings.require(rootView, R.id.tv_content);
    btUpdate = Bindings.require(rootView, R.id.bt_update);
    btCancel = Bindings.require(rootView, R.id.bt_cancel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // Returns a binding that wraps whatever root Bindings.inflate produced for this layout with
    // these parent and attach arguments.
    return bind(Bindings.inflate(inflater, R.layout.dialog_up_ble_device, parent, attach));
  }

  @NonNull
  public static DialogUpBleDeviceBinding bind(@NonNull View rootView) {
    return new DialogUpBleDeviceBinding((LinearLayout) rootView);
  }
}
