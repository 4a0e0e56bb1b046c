/*
 * Binds R.layout.fragment_friend_health through its FrameLayout root alone; it looks up no child
 * views, so the binding gives only typed access to the root and a ready inflate path.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.fragment_friend_health, looked up once by id. */
public final class FragmentFriendHealthBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Stores the root and nothing else; the caller must find any child of this layout from
   * getRoot().
   */
  private FragmentFriendHealthBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_friend_health, parent, attach));
  }

  @NonNull
  public static FragmentFriendHealthBinding bind(@NonNull View rootView) {
    // The FrameLayout cast is the only requirement placed on the root; any other type throws
    // ClassCastException.
    return new FragmentFriendHealthBinding((FrameLayout) rootView);
  }
}
