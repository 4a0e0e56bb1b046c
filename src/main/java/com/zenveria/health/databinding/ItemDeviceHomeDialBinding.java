/*
 * Wraps a LinearLayout root with one ImageView and one TextView, both found by id. inflate creates
 * the views with Bindings.inflate and passes them to bind. bind casts the root and calls the
 * private constructor, which resolves the two children with Bindings.require and stores them in
 * public final fields.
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

/** The views of R.layout.item_device_home_dial, looked up once by id. */
public final class ItemDeviceHomeDialBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView dialImg;
  public final TextView dialName;

  /**
   * Runs only after bind's cast, so rootView is typed and the two lookups search under it.
   */
  private ItemDeviceHomeDialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Ids here use underscores (dial_img, dial_name), while the fields use camel case.
    dialImg = Bindings.require(rootView, R.id.dial_img);
    dialName = Bindings.require(rootView, R.id.dial_name);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHomeDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceHomeDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // The parent and attach flag are passed through unchanged, and the result always ends in bind.
    return bind(Bindings.inflate(inflater, R.layout.item_device_home_dial, parent, attach));
  }

  @NonNull
  public static ItemDeviceHomeDialBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new ItemDeviceHomeDialBinding((LinearLayout) rootView);
  }
}
