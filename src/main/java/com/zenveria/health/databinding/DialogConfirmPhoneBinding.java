/*
 * Holds the tip text and the cancel and confirm text views of dialog_confirm_phone, resolved once
 * on a LinearLayout root. inflate hands the tree from Bindings.inflate to bind, which casts the
 * root and calls the constructor.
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

/** The views of R.layout.dialog_confirm_phone, looked up once by id. */
public final class DialogConfirmPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTips2;
  public final TextView btCancel;
  public final TextView btConfirm;

  private DialogConfirmPhoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvTips2 = Bindings.require(rootView, R.id.tv_tips2);
    btCancel = Bindings.require(rootView, R.id.bt_cancel);
    btConfirm = Bindings.require(rootView, R.id.bt_confirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams. Use the
    // three-argument form to supply a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_confirm_phone, parent, attach));
  }

  @NonNull
  public static DialogConfirmPhoneBinding bind(@NonNull View rootView) {
    return new DialogConfirmPhoneBinding((LinearLayout) rootView);
  }
}
