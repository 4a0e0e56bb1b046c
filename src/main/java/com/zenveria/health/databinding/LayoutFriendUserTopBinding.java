/*
 * Binds the header of a friend's profile: an avatar, a name with an edit icon, an address and
 * several status texts. The root RelativeLayout doubles as rlTop, and the other eight views are
 * found once in the constructor. Both inflate overloads end in bind, whose cast requires a
 * RelativeLayout root.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.layout_friend_user_top, looked up once by id. */
public final class LayoutFriendUserTopBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final RelativeLayout rlTop;
  public final ImageView ivAvatar;
  public final TextView tvName;
  public final ImageView ivEditNicName;
  public final TextView tvAddress;
  public final TextView tvAgo;
  public final TextView tvFriendTime;
  public final TextView tvOnlineHint;
  public final TextView tvRemind;

  private LayoutFriendUserTopBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    // No lookup is needed for rlTop because it is the root itself, so rlTop and getRoot always
    // give the same object.
    rlTop = rootView;
    ivAvatar = Bindings.require(rootView, R.id.ivAvatar);
    tvName = Bindings.require(rootView, R.id.tvName);
    ivEditNicName = Bindings.require(rootView, R.id.ivEditNicName);
    tvAddress = Bindings.require(rootView, R.id.tvAddress);
    tvAgo = Bindings.require(rootView, R.id.tvAgo);
    tvFriendTime = Bindings.require(rootView, R.id.tvFriendTime);
    tvOnlineHint = Bindings.require(rootView, R.id.tvOnlineHint);
    tvRemind = Bindings.require(rootView, R.id.tvRemind);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendUserTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendUserTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.layout_friend_user_top, parent, attach));
  }

  @NonNull
  public static LayoutFriendUserTopBinding bind(@NonNull View rootView) {
    // Passing a view that is not a RelativeLayout throws ClassCastException here.
    return new LayoutFriendUserTopBinding((RelativeLayout) rootView);
  }
}
