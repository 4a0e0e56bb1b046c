package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/**
 * Holds the views of R.layout.activity_safe that its screen touches, looked up once by ID.
 */
public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar topBar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View gapLine;

  @NonNull
  public final TextView btnUpdatePwd;

  @NonNull
  public final TextView btnModifyPhone;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnExit;

  private ActivitySafeBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar topBar, @NonNull TextView tvPhone, @NonNull View gapLine, @NonNull TextView btnUpdatePwd, @NonNull TextView btnModifyPhone, @NonNull TextView btnLogout, @NonNull TextView btnExit) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvPhone = tvPhone;
    this.gapLine = gapLine;
    this.btnUpdatePwd = btnUpdatePwd;
    this.btnModifyPhone = btnModifyPhone;
    this.btnLogout = btnLogout;
    this.btnExit = btnExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.gap_line;
      View gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.btn_update_pwd;
      TextView btnUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePwd == null) {
        break missingId;
      }

      id = R.id.btn_modify_phone;
      TextView btnModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPhone == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }
      return new ActivitySafeBinding((LinearLayout) rootView, topBar, tvPhone, gapLine, btnUpdatePwd, btnModifyPhone, btnLogout, btnExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
