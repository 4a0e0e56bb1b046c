/*
 * Gives field access to a LinearLayout root holding two ImageViews, one plain View and one
 * TextView. Inflation goes through Bindings.inflate, and bind casts the root before calling the
 * private constructor. The constructor fills each public final field with one Bindings.require
 * lookup, so callers never search the tree again.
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
import com.zenveria.health.R;

/** The views of R.layout.item_friend_home, looked up once by id. */
public final class ItemFriendHomeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivSelector;
  public final ImageView ivHead;
  /**
   * Typed as plain View, not a subclass, so only generic View operations are available on it
   * without a cast.
   */
  public final View vOnLineState;
  public final TextView tvName;

  private ItemFriendHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivSelector = Bindings.require(rootView, R.id.ivSelector);
    ivHead = Bindings.require(rootView, R.id.ivHead);
    vOnLineState = Bindings.require(rootView, R.id.vOnLineState);
    tvName = Bindings.require(rootView, R.id.tvName);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attach false, so the returned root is not placed in any hierarchy by
    // this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_friend_home, parent, attach));
  }

  @NonNull
  public static ItemFriendHomeBinding bind(@NonNull View rootView) {
    // The cast fixes the root type as LinearLayout; any other root type throws ClassCastException
    // before the lookups run.
    return new ItemFriendHomeBinding((LinearLayout) rootView);
  }
}
