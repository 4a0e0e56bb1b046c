package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.activity_add_share_friend, looked up once by id. */
public final class ActivityAddShareFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar topBarAddShareFriend;

  @NonNull
  public final ImageView ivAddShareNewFriendUserAvatar;

  @NonNull
  public final TextView tvAddShareNewFriendUserName;

  @NonNull
  public final TextView tvAddShareNewFriendUserCode;

  @NonNull
  public final AppCompatTextView tvBtnAddShareFriend;

  private ActivityAddShareFriendBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar topBarAddShareFriend, @NonNull ImageView ivAddShareNewFriendUserAvatar, @NonNull TextView tvAddShareNewFriendUserName, @NonNull TextView tvAddShareNewFriendUserCode, @NonNull AppCompatTextView tvBtnAddShareFriend) {
    this.rootView = rootView;
    this.topBarAddShareFriend = topBarAddShareFriend;
    this.ivAddShareNewFriendUserAvatar = ivAddShareNewFriendUserAvatar;
    this.tvAddShareNewFriendUserName = tvAddShareNewFriendUserName;
    this.tvAddShareNewFriendUserCode = tvAddShareNewFriendUserCode;
    this.tvBtnAddShareFriend = tvBtnAddShareFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShareFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShareFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topBarAddShareFriend;
      MyTitleBar topBarAddShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (topBarAddShareFriend == null) {
        break missingId;
      }

      id = R.id.ivAddShareNewFriendUserAvatar;
      ImageView ivAddShareNewFriendUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAddShareNewFriendUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvAddShareNewFriendUserName;
      TextView tvAddShareNewFriendUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShareNewFriendUserName == null) {
        break missingId;
      }

      id = R.id.tvAddShareNewFriendUserCode;
      TextView tvAddShareNewFriendUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShareNewFriendUserCode == null) {
        break missingId;
      }

      id = R.id.tv_btn_add_share_friend;
      AppCompatTextView tvBtnAddShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddShareFriend == null) {
        break missingId;
      }

      return new ActivityAddShareFriendBinding((LinearLayout) rootView, topBarAddShareFriend, ivAddShareNewFriendUserAvatar, tvAddShareNewFriendUserName, tvAddShareNewFriendUserCode, tvBtnAddShareFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
