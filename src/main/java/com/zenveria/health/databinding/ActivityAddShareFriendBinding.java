/*
 * Exposes a title bar, an image view and two text views of one inflated layout, all found beneath
 * a LinearLayout root. Control runs from inflate to Bindings.inflate for the layout resource, then
 * to bind, which casts the root and constructs the object. The constructor resolves every field
 * once through Bindings.require. The instance then serves as a fixed handle to those views for as
 * long as the tree lives.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_add_share_friend, looked up once by id. */
public final class ActivityAddShareFriendBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBarAddShareFriend;
  public final ImageView ivAddShareNewFriendUserAvatar;
  public final TextView tvAddShareNewFriendUserName;
  public final TextView tvAddShareNewFriendUserCode;

  private ActivityAddShareFriendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    topBarAddShareFriend = Bindings.require(rootView, R.id.topBarAddShareFriend);
    ivAddShareNewFriendUserAvatar = Bindings.require(rootView, R.id.ivAddShareNewFriendUserAvatar);
    tvAddShareNewFriendUserName = Bindings.require(rootView, R.id.tvAddShareNewFriendUserName);
    tvAddShareNewFriendUserCode = Bindings.require(rootView, R.id.tvAddShareNewFriendUserCode);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach false, so the returned tree is not added to any ViewGroup, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShareFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_add_share_friend, parent, attach));
  }

  @NonNull
  public static ActivityAddShareFriendBinding bind(@NonNull View rootView) {
    return new ActivityAddShareFriendBinding((LinearLayout) rootView);
  }
}
