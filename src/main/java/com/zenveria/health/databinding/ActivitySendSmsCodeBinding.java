/*
 * Binds the SMS-code screen: a title bar, EditTexts for phone and code, and two text views used as
 * buttons. The two-argument inflate builds the tree, bind casts its root to LinearLayout, and the
 * constructor fills each final field by an id lookup.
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

/** The views of R.layout.activity_send_sms_code, looked up once by id. */
public final class ActivitySendSmsCodeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  /**
   * The binding holds the EditText objects, not their text; getText() on them returns whatever is
   * currently entered, not a value captured at binding time.
   */
  public final EditText etPhone;
  public final EditText etCode;
  public final TextView btnSendCode;
  public final TextView btnNext;

  /**
   * All five lookups happen here, in field order, against the LinearLayout root.
   */
  private ActivitySendSmsCodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    topBar = Bindings.require(rootView, R.id.top_bar);
    etPhone = Bindings.require(rootView, R.id.et_phone);
    etCode = Bindings.require(rootView, R.id.et_code);
    btnSendCode = Bindings.require(rootView, R.id.btn_send_code);
    btnNext = Bindings.require(rootView, R.id.btn_next);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_send_sms_code, parent, attach));
  }

  @NonNull
  public static ActivitySendSmsCodeBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivitySendSmsCodeBinding((LinearLayout) rootView);
  }
}
