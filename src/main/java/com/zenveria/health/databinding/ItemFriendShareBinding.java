/*
 * Binds a LinearLayout root that contains one ImageView and two TextViews. Callers go through
 * inflate, which calls Bindings.inflate and then bind, or call bind directly on an existing view.
 * bind casts the root and constructs the binding. The constructor resolves each child once with
 * Bindings.require.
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

/** The views of R.layout.item_friend_share, looked up once by id. */
public final class ItemFriendShareBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivIcon;
  public final TextView tvTitle;
  public final TextView tvConnect;

  /**
   * Private, so bind's cast always happens before these lookups.
   */
  private ItemFriendShareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivIcon = Bindings.require(rootView, R.id.ivIcon);
    tvTitle = Bindings.require(rootView, R.id.tvTitle);
    tvConnect = Bindings.require(rootView, R.id.tvConnect);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the cast LinearLayout back to callers as that type, with no cast needed on their side.
    return rootView;
  }

  @NonNull
  public static ItemFriendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // The layout id is fixed here, so this method only ever produces a binding of this one layout.
    return bind(Bindings.inflate(inflater, R.layout.item_friend_share, parent, attach));
  }

  @NonNull
  public static ItemFriendShareBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so a null view reaches the constructor's Bindings.require calls.
    return new ItemFriendShareBinding((LinearLayout) rootView);
  }
}
