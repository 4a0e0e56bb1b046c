/*
 * Binds an inflated layout whose LinearLayout root contains an ImageView and two TextViews. Either
 * inflate overload leads to bind, which casts the root and constructs the binding. The constructor
 * looks up the three children once by id through Bindings.require and keeps them in public final
 * fields for direct reads.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.item_device_features, looked up once by id. */
public final class ItemDeviceFeaturesBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivIcon;
  public final TextView tvName;
  public final TextView tvDesc;

  private ItemDeviceFeaturesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // These ids are in snake case (iv_icon, tv_name, tv_desc) while the fields are camel case, so
    // the field name alone does not give the id.
    ivIcon = Bindings.require(rootView, R.id.iv_icon);
    tvName = Bindings.require(rootView, R.id.tv_name);
    tvDesc = Bindings.require(rootView, R.id.tv_desc);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // The layout id is fixed here, and the view that comes back always goes through bind's
    // LinearLayout cast.
    return bind(Bindings.inflate(inflater, R.layout.item_device_features, parent, attach));
  }

  @NonNull
  public static ItemDeviceFeaturesBinding bind(@NonNull View rootView) {
    // Casting first means a wrongly typed root throws ClassCastException before the constructor
    // starts.
    return new ItemDeviceFeaturesBinding((LinearLayout) rootView);
  }
}
