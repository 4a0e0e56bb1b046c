package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/**
 * Holds the views of R.layout.dialog_check_phone that its screen touches, looked up once by ID.
 */
public final class DialogCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView btOrderLoginData;

  @NonNull
  public final TextView btPhoneLoginData;

  private DialogCheckPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView btOrderLoginData, @NonNull TextView btPhoneLoginData) {
    this.rootView = rootView;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.btOrderLoginData = btOrderLoginData;
    this.btPhoneLoginData = btPhoneLoginData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.bt_order_login_data;
      TextView btOrderLoginData = ViewBindings.findChildViewById(rootView, id);
      if (btOrderLoginData == null) {
        break missingId;
      }

      id = R.id.bt_phone_login_data;
      TextView btPhoneLoginData = ViewBindings.findChildViewById(rootView, id);
      if (btPhoneLoginData == null) {
        break missingId;
      }
      return new DialogCheckPhoneBinding((LinearLayout) rootView, tvTips2, tvTips3, btOrderLoginData, btPhoneLoginData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
