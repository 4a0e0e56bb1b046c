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
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.item_device_home_dial, looked up once by id. */
public final class ItemDeviceHomeDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialImg;

  @NonNull
  public final TextView dialName;

  private ItemDeviceHomeDialBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialImg, @NonNull TextView dialName) {
    this.rootView = rootView;
    this.dialImg = dialImg;
    this.dialName = dialName;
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
  public static ItemDeviceHomeDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_home_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHomeDialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dial_img;
      ImageView dialImg = ViewBindings.findChildViewById(rootView, id);
      if (dialImg == null) {
        break missingId;
      }

      id = R.id.dial_name;
      TextView dialName = ViewBindings.findChildViewById(rootView, id);
      if (dialName == null) {
        break missingId;
      }

      return new ItemDeviceHomeDialBinding((LinearLayout) rootView, dialImg, dialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
