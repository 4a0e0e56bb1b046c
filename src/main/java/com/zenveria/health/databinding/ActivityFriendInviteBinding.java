/*
 * Holds typed references to the title bar, two text views and three constraint layouts of the
 * friend-invite screen. A caller gets an instance from one of the two inflate methods or from
 * bind. The inflate methods build the view tree through Bindings.inflate and hand its root to
 * bind, while bind alone serves a tree that already exists. In every case bind casts the root and
 * the private constructor fills each public field from it.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_friend_invite, looked up once by id. */
public final class ActivityFriendInviteBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final TextView tvSearch;
  public final TextView tvRvCode;
  public final ConstraintLayout clThirdPlat;
  public final ConstraintLayout clBook;
  public final ConstraintLayout clScan;

  /**
   * Every public field is final and gets its value only here, from Bindings.require called with
   * this root and the matching R.id.
   */
  private ActivityFriendInviteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.titleBar);
    tvSearch = Bindings.require(rootView, R.id.tvSearch);
    tvRvCode = Bindings.require(rootView, R.id.tvRvCode);
    clThirdPlat = Bindings.require(rootView, R.id.clThirdPlat);
    clBook = Bindings.require(rootView, R.id.clBook);
    clScan = Bindings.require(rootView, R.id.clScan);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_friend_invite, parent, attach));
  }

  /**
   * The cast throws ClassCastException if the given view is not a LinearLayout.
   */
  @NonNull
  public static ActivityFriendInviteBinding bind(@NonNull View rootView) {
    return new ActivityFriendInviteBinding((LinearLayout) rootView);
  }
}
