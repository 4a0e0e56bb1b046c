/*
 * Collects a TextView, a RecyclerView and six ImageViews from a layout whose root is a
 * CoordinatorLayout rather than a LinearLayout. inflate hands R.layout.activity_friend_home to
 * Bindings.inflate and passes the result to bind, which casts it to CoordinatorLayout and runs the
 * constructor. The constructor finds all eight children once through Bindings.require. No
 * MyTitleBar is bound here, so ivBack and tvTitle are ordinary ImageView and TextView fields.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.activity_friend_home, looked up once by id. */
public final class ActivityFriendHomeBinding implements ViewBinding {
  private final CoordinatorLayout rootView;
  public final ImageView ivBack;
  public final TextView tvTitle;
  public final ImageView ivMore;
  public final RecyclerView rvUser;
  public final ImageView ivComeback;
  public final ImageView ivRefresh;
  public final ImageView ivNavigation;
  public final ImageView ivShare;

  private ActivityFriendHomeBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    ivBack = Bindings.require(rootView, R.id.ivBack);
    tvTitle = Bindings.require(rootView, R.id.tvTitle);
    ivMore = Bindings.require(rootView, R.id.ivMore);
    rvUser = Bindings.require(rootView, R.id.rvUser);
    ivComeback = Bindings.require(rootView, R.id.ivComeback);
    ivRefresh = Bindings.require(rootView, R.id.ivRefresh);
    ivNavigation = Bindings.require(rootView, R.id.ivNavigation);
    ivShare = Bindings.require(rootView, R.id.ivShare);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_friend_home, parent, attach));
  }

  @NonNull
  public static ActivityFriendHomeBinding bind(@NonNull View rootView) {
    // A root of any other type, LinearLayout included, fails this cast with ClassCastException.
    return new ActivityFriendHomeBinding((CoordinatorLayout) rootView);
  }
}
