/*
 * Binds the one confirm text view of dialog_connect_fail_tip over a LinearLayout root. inflate
 * builds the tree through Bindings.inflate, and bind wraps it.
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

/** The views of R.layout.dialog_connect_fail_tip, looked up once by id. */
public final class DialogConnectFailTipBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView btnConfirm;

  private DialogConnectFailTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Throws NullPointerException with the resource name of btn_confirm if the layout lacks it, so
    // the binding is never returned without its only view.
    btnConfirm = Bindings.require(rootView, R.id.btn_confirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectFailTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectFailTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_connect_fail_tip, parent, attach));
  }

  @NonNull
  public static DialogConnectFailTipBinding bind(@NonNull View rootView) {
    return new DialogConnectFailTipBinding((LinearLayout) rootView);
  }
}
