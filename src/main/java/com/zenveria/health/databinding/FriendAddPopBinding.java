/*
 * Gives typed access to a layout whose root is a LinearLayout holding three TextViews. Both
 * inflate overloads go through Bindings.inflate and then bind, and bind leads to the private
 * constructor. The constructor stores the root and fetches each child once with Bindings.require,
 * so later reads are plain field accesses.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.friend_add_pop, looked up once by id. */
public final class FriendAddPopBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView btnInvite;
  public final TextView btnQr;
  public final TextView btnIllustrate;

  /**
   * Reached only through bind, so the root is already known to be a LinearLayout when the lookups
   * run.
   */
  private FriendAddPopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    btnInvite = Bindings.require(rootView, R.id.btnInvite);
    btnQr = Bindings.require(rootView, R.id.btnQr);
    btnIllustrate = Bindings.require(rootView, R.id.btnIllustrate);
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so nothing on this path places the root into an
   * existing hierarchy.
   */
  @NonNull
  public static FriendAddPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendAddPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.friend_add_pop, parent, attach));
  }

  @NonNull
  public static FriendAddPopBinding bind(@NonNull View rootView) {
    // The cast runs before the constructor, so a root of any other view type throws
    // ClassCastException and no child lookup happens.
    return new FriendAddPopBinding((LinearLayout) rootView);
  }
}
