/*
 * Binds the title bar and two text views of activity_protocol. The two-argument inflate passes the
 * new tree to bind, which casts it to LinearLayout and constructs this object; the constructor
 * resolves the three ids once and keeps them in final fields.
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

/** The views of R.layout.activity_protocol, looked up once by id. */
public final class ActivityProtocolBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  public final TextView tvUser;
  public final TextView tvPrivacy;

  private ActivityProtocolBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Ids here are snake_case (top_bar, tv_user, tv_privacy) while the fields are camelCase, so
    // the layout and these lines must change together.
    topBar = Bindings.require(rootView, R.id.top_bar);
    tvUser = Bindings.require(rootView, R.id.tv_user);
    tvPrivacy = Bindings.require(rootView, R.id.tv_privacy);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_protocol, parent, attach));
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the view is not a LinearLayout.
    return new ActivityProtocolBinding((LinearLayout) rootView);
  }
}
