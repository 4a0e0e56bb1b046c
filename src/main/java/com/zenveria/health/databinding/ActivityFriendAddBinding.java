/*
 * Binds a title bar and three TextViews under a LinearLayout root. Creation passes through
 * inflate, Bindings.inflate and bind, and ends in the constructor's four id lookups. Once built,
 * the binding only hands out those references and the root. The TextViews are plain references, so
 * any click handling on them is attached by the caller.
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

/** The views of R.layout.activity_friend_add, looked up once by id. */
public final class ActivityFriendAddBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final TextView tvAddById;
  public final TextView tvInvite;
  public final TextView tvMyQr;

  private ActivityFriendAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    tvAddById = Bindings.require(rootView, R.id.tvAddById);
    tvInvite = Bindings.require(rootView, R.id.tvInvite);
    tvMyQr = Bindings.require(rootView, R.id.tvMyQr);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_friend_add, parent, attach));
  }

  @NonNull
  public static ActivityFriendAddBinding bind(@NonNull View rootView) {
    // bind suits a tree already inflated elsewhere as long as its root is a LinearLayout; any
    // other root type fails the cast.
    return new ActivityFriendAddBinding((LinearLayout) rootView);
  }
}
