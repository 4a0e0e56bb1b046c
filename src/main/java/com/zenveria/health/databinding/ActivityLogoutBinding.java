/*
 * Holds the title bar and two text views of the logout layout. inflate builds the tree through
 * Bindings.inflate and forwards it to bind. bind casts the root to LinearLayout and has the
 * private constructor resolve the three ids.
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

/** The views of R.layout.activity_logout, looked up once by id. */
public final class ActivityLogoutBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  public final TextView tvPhone;
  public final TextView btnLogout;

  /**
   * Field names differ from their snake_case ids; for example, topBar comes from R.id.top_bar.
   * Each field is set once through Bindings.require.
   */
  private ActivityLogoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    topBar = Bindings.require(rootView, R.id.top_bar);
    tvPhone = Bindings.require(rootView, R.id.tv_phone);
    btnLogout = Bindings.require(rootView, R.id.btn_logout);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false for attach to the three-argument overload.
   */
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_logout, parent, attach));
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    return new ActivityLogoutBinding((LinearLayout) rootView);
  }
}
