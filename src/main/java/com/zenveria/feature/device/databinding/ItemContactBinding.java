/*
 * Binds one contact row with name and phone texts and an SOS image over a LinearLayout root, each
 * found once by id when the binding is made. inflate turns this layout into a tree via
 * Bindings.inflate and passes its root to bind, which casts it and calls the private constructor.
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

/** The views of R.layout.item_contact, looked up once by id. */
public final class ItemContactBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvContactName;
  public final TextView tvContactPhone;
  public final ImageView ivSos;

  private ItemContactBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvContactName = Bindings.require(rootView, R.id.tv_contact_name);
    tvContactPhone = Bindings.require(rootView, R.id.tv_contact_phone);
    ivSos = Bindings.require(rootView, R.id.iv_sos);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, the same LinearLayout the three lookups used.
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_contact, parent, attach));
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException.
    return new ItemContactBinding((LinearLayout) rootView);
  }
}
