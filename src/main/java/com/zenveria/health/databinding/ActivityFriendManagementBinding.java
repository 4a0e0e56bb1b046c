/*
 * Gives the friend-management screen typed access to its title bar, a heading text view and two
 * RecyclerViews. Both inflate overloads end in bind, which narrows the root to LinearLayout and
 * passes it to the private constructor. The one-argument overload supplies a null parent and
 * attach set to false.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_friend_management, looked up once by id. */
public final class ActivityFriendManagementBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final TextView tvApplyTitle;
  public final RecyclerView rvApply;
  public final RecyclerView rvFriend;

  /**
   * Looks up the four views by id through Bindings.require in field order. Because this
   * constructor is private, instances exist only through bind.
   */
  private ActivityFriendManagementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    tvApplyTitle = Bindings.require(rootView, R.id.tvApplyTitle);
    rvApply = Bindings.require(rootView, R.id.rvApply);
    rvFriend = Bindings.require(rootView, R.id.rvFriend);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_friend_management, parent, attach));
  }

  /**
   * Any root that is not a LinearLayout fails this cast with ClassCastException before a single
   * lookup is attempted.
   */
  @NonNull
  public static ActivityFriendManagementBinding bind(@NonNull View rootView) {
    return new ActivityFriendManagementBinding((LinearLayout) rootView);
  }
}
