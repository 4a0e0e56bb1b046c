/*
 * Binds the account-safety screen: a title bar, a phone text, a plain View bound as gap_line, and
 * four text views used as buttons. Creation runs inflate, then bind, then the constructor, and
 * each id lookup happens once with its result stored in a final field.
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
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_safe, looked up once by id. */
public final class ActivitySafeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  public final TextView tvPhone;
  /**
   * Typed only as View, so it offers View methods such as setVisibility without a cast.
   */
  public final View gapLine;
  public final TextView btnUpdatePwd;
  public final TextView btnModifyPhone;
  public final TextView btnLogout;
  public final TextView btnExit;

  /**
   * Resolves all seven children here; the snake_case ids map one-to-one onto the camelCase fields.
   */
  private ActivitySafeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    topBar = Bindings.require(rootView, R.id.top_bar);
    tvPhone = Bindings.require(rootView, R.id.tv_phone);
    gapLine = Bindings.require(rootView, R.id.gap_line);
    btnUpdatePwd = Bindings.require(rootView, R.id.btn_update_pwd);
    btnModifyPhone = Bindings.require(rootView, R.id.btn_modify_phone);
    btnLogout = Bindings.require(rootView, R.id.btn_logout);
    btnExit = Bindings.require(rootView, R.id.btn_exit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach, so the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_safe, parent, attach));
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivitySafeBinding((LinearLayout) rootView);
  }
}
