/*
 * Binds the password screen: a title bar, a title text, two password EditTexts and a confirm text
 * view. Creation runs inflate, then bind, which casts the root to LinearLayout, then the
 * constructor, which stores each view found by id in a final field.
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
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_set_pwd, looked up once by id. */
public final class ActivitySetPwdBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  public final TextView tvTitle;
  public final EditText etPassword;
  /**
   * etPassword2 is a separate EditText with its own id; nothing in this binding ties its content
   * to etPassword.
   */
  public final EditText etPassword2;
  public final TextView btnOk;

  /**
   * Looks up the five children once; the snake_case ids map to camelCase fields.
   */
  private ActivitySetPwdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    topBar = Bindings.require(rootView, R.id.top_bar);
    tvTitle = Bindings.require(rootView, R.id.tv_title);
    etPassword = Bindings.require(rootView, R.id.et_password);
    etPassword2 = Bindings.require(rootView, R.id.et_password2);
    btnOk = Bindings.require(rootView, R.id.btn_ok);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_set_pwd, parent, attach));
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivitySetPwdBinding((LinearLayout) rootView);
  }
}
