/*
 * Binds one QR list row: the code image, a name text and a delete image, held as final fields
 * beside the root LinearLayout. The inflate overloads build the row via Bindings.inflate and
 * delegate to bind. bind casts the root and runs the private constructor, which looks up each id
 * once.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.item_qr, looked up once by id. */
public final class ItemQrBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivQr;
  public final TextView tvQrName;
  public final ImageView ivQrDel;

  private ItemQrBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivQr = Bindings.require(rootView, R.id.iv_qr);
    tvQrName = Bindings.require(rootView, R.id.tv_qr_name);
    ivQrDel = Bindings.require(rootView, R.id.iv_qr_del);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new row detached by passing no parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_qr, parent, attach));
  }

  @NonNull
  public static ItemQrBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the row root is not a LinearLayout.
    return new ItemQrBinding((LinearLayout) rootView);
  }
}
