/*
 * Binds the phone system tip dialog: the root LinearLayout plus two text views,
 * bt_complete_setting and bt_setting, each looked up once. A new instance comes only from bind,
 * called directly or through the inflate overloads, because the constructor is private.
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

/** The views of R.layout.dialog_phone_system_tip, looked up once by id. */
public final class DialogPhoneSystemTipBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView btCompleteSetting;
  public final TextView btSetting;

  /**
   * Lookups run in field order against the given root. Both fields are final, so they stay fixed
   * for the binding's life.
   */
  private DialogPhoneSystemTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    btCompleteSetting = Bindings.require(rootView, R.id.bt_complete_setting);
    btSetting = Bindings.require(rootView, R.id.bt_setting);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneSystemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneSystemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_phone_system_tip, parent, attach));
  }

  @NonNull
  public static DialogPhoneSystemTipBinding bind(@NonNull View rootView) {
    return new DialogPhoneSystemTipBinding((LinearLayout) rootView);
  }
}
