/*
 * Binds two tip texts and two action text views of dialog_check_phone on a LinearLayout root.
 * Bindings.inflate creates the tree, bind casts its root, and the constructor resolves all four
 * views once. The fields are final, so a new tree needs a new binding.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.dialog_check_phone, looked up once by id. */
public final class DialogCheckPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTips2;
  public final TextView tvTips3;
  public final TextView btOrderLoginData;
  public final TextView btPhoneLoginData;

  private DialogCheckPhoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The numbering starts at tv_tips2 and no tv_tips1 is looked up. A missing id throws with that
    // id's resource name.
    tvTips2 = Bindings.require(rootView, R.id.tv_tips2);
    tvTips3 = Bindings.require(rootView, R.id.tv_tips3);
    btOrderLoginData = Bindings.require(rootView, R.id.bt_order_login_data);
    btPhoneLoginData = Bindings.require(rootView, R.id.bt_phone_login_data);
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
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_check_phone, parent, attach));
  }

  @NonNull
  public static DialogCheckPhoneBinding bind(@NonNull View rootView) {
    return new DialogCheckPhoneBinding((LinearLayout) rootView);
  }
}
