/*
 * Binds the login layout, exposing nine child views alongside its LinearLayout root: three
 * EditTexts, five TextViews and one nested LinearLayout. All creation runs through bind, which
 * casts the root and calls the private constructor. The inflate overloads first get the tree from
 * Bindings.inflate.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.activity_login, looked up once by id. */
public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvLoginTitle;
  public final EditText etPhone;
  public final EditText etPassword;
  /**
   * A LinearLayout child of the root; etCode is resolved from the root, not from inside this view.
   */
  public final LinearLayout llCode;
  public final EditText etCode;
  public final TextView tvSendCode;
  public final TextView btnLogin;
  public final TextView tvSwitch;
  public final TextView tvForget;

  /**
   * Ids in this layout are snake_case, so each field maps to a differently spelled id, for example
   * etPhone to R.id.et_phone. Bindings.require is called once per field.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvLoginTitle = Bindings.require(rootView, R.id.tv_login_title);
    etPhone = Bindings.require(rootView, R.id.et_phone);
    etPassword = Bindings.require(rootView, R.id.et_password);
    llCode = Bindings.require(rootView, R.id.ll_code);
    etCode = Bindings.require(rootView, R.id.et_code);
    tvSendCode = Bindings.require(rootView, R.id.tv_send_code);
    btnLogin = Bindings.require(rootView, R.id.btn_login);
    tvSwitch = Bindings.require(rootView, R.id.tv_switch);
    tvForget = Bindings.require(rootView, R.id.tv_forget);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_login, parent, attach));
  }

  /**
   * A root that is not a LinearLayout fails this cast with ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    return new ActivityLoginBinding((LinearLayout) rootView);
  }
}
