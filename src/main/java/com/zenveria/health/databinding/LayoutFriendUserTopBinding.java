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
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.layout_friend_user_top, looked up once by id. */
public final class LayoutFriendUserTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivEditNicName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgo;

  @NonNull
  public final TextView tvFriendTime;

  @NonNull
  public final TextView tvOnlineHint;

  @NonNull
  public final TextView tvRemind;

  private LayoutFriendUserTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull ImageView ivEditNicName, @NonNull TextView tvAddress, @NonNull TextView tvAgo, @NonNull TextView tvFriendTime, @NonNull TextView tvOnlineHint, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.rlTop = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivEditNicName = ivEditNicName;
    this.tvAddress = tvAddress;
    this.tvAgo = tvAgo;
    this.tvFriendTime = tvFriendTime;
    this.tvOnlineHint = tvOnlineHint;
    this.tvRemind = tvRemind;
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
  public static LayoutFriendUserTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_friend_user_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendUserTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivEditNicName;
      ImageView ivEditNicName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNicName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAgo;
      TextView tvAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgo == null) {
        break missingId;
      }

      id = R.id.tvFriendTime;
      TextView tvFriendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTime == null) {
        break missingId;
      }

      id = R.id.tvOnlineHint;
      TextView tvOnlineHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineHint == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new LayoutFriendUserTopBinding((RelativeLayout) rootView, ivAvatar, tvName, ivEditNicName, tvAddress, tvAgo, tvFriendTime, tvOnlineHint, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
