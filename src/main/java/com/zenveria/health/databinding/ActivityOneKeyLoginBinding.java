package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.activity_one_key_login, looked up once by id. */
public final class ActivityOneKeyLoginBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final TextView tvTip;

  private ActivityOneKeyLoginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    tvTip = Bindings.require(rootView, R.id.tv_tip);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_one_key_login, parent, attach));
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    return new ActivityOneKeyLoginBinding((FrameLayout) rootView);
  }
}
