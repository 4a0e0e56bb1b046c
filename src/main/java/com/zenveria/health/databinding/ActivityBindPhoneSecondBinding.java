/*
 * Collects the title bar, two EditText fields each paired with an ImageView, and a TextView from
 * one LinearLayout-rooted layout. The inflate overloads call Bindings.inflate and then bind, which
 * casts the root and runs the constructor. The constructor looks up all six children by id, in
 * declaration order, and stores them in final fields. The class only holds references: input
 * types, listeners and text are left to whoever uses the binding.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_bind_phone_second, looked up once by id. */
public final class ActivityBindPhoneSecondBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  public final EditText etPassword;
  public final ImageView ivShowHidePw;
  public final EditText etPassword2;
  public final ImageView ivShowHidePw2;
  public final TextView btnOk;

  private ActivityBindPhoneSecondBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    topBar = Bindings.require(rootView, R.id.top_bar);
    etPassword = Bindings.require(rootView, R.id.et_password);
    ivShowHidePw = Bindings.require(rootView, R.id.iv_show_hide_pw);
    etPassword2 = Bindings.require(rootView, R.id.et_password2);
    // etPassword2 and ivShowHidePw2 are separate views from the first pair, so code that changes
    // one pair leaves the other untouched.
    ivShowHidePw2 = Bindings.require(rootView, R.id.iv_show_hide_pw2);
    btnOk = Bindings.require(rootView, R.id.btn_ok);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_bind_phone_second, parent, attach));
  }

  @NonNull
  public static ActivityBindPhoneSecondBinding bind(@NonNull View rootView) {
    return new ActivityBindPhoneSecondBinding((LinearLayout) rootView);
  }
}
