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
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/**
 * Holds the views of R.layout.activity_send_sms_code that its screen touches, looked up once by ID.
 */
public final class ActivitySendSmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar topBar;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final TextView btnNext;

  private ActivitySendSmsCodeBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar topBar, @NonNull EditText etPhone, @NonNull EditText etCode, @NonNull TextView btnSendCode, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.btnSendCode = btnSendCode;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendSmsCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      return new ActivitySendSmsCodeBinding((LinearLayout) rootView, topBar, etPhone, etCode, btnSendCode, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
