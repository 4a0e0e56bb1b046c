/*
 * Exposes the title bar, a NestedScrollView, two image views and a bottom text view of
 * R.layout.activity_friendshomeshare. Callers either call inflate, which gets the tree from
 * Bindings.inflate and forwards its root to bind, or call bind on a tree they already hold. Either
 * way bind casts the root to LinearLayout, and the private constructor performs the five lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_friendshomeshare, looked up once by id. */
public final class ActivityFriendshomeshareBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final NestedScrollView mNestedScrollView;
  public final ImageView ivShare;
  public final ImageView ivQr;
  public final TextView tvBottomTip;

  /**
   * The fields are final, so this is the only place they are set: the root is stored first, then
   * each id is resolved through Bindings.require.
   */
  private ActivityFriendshomeshareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    mNestedScrollView = Bindings.require(rootView, R.id.mNestedScrollView);
    ivShare = Bindings.require(rootView, R.id.ivShare);
    ivQr = Bindings.require(rootView, R.id.ivQr);
    tvBottomTip = Bindings.require(rootView, R.id.tvBottomTip);
  }

  /**
   * Returns the same LinearLayout reference that bind received; the covariant return type spares
   * callers a cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendshomeshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendshomeshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_friendshomeshare, parent, attach));
  }

  @NonNull
  public static ActivityFriendshomeshareBinding bind(@NonNull View rootView) {
    return new ActivityFriendshomeshareBinding((LinearLayout) rootView);
  }
}
