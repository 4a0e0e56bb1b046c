/*
 * Binds the friend-search layout by fetching a back image, a text input and a text view from the
 * root and exposing them as final fields. inflate creates the tree through Bindings.inflate with
 * the given parent and attach flag and then delegates to bind. Both entry points therefore share
 * one cast and lookup path.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.activity_friend_search, looked up once by id. */
public final class ActivityFriendSearchBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView btnBack;
  public final EditText etSearch;
  public final TextView tvSearch;

  /**
   * Three Bindings.require calls, one per field, all run against the same root.
   */
  private ActivityFriendSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    btnBack = Bindings.require(rootView, R.id.btnBack);
    etSearch = Bindings.require(rootView, R.id.etSearch);
    tvSearch = Bindings.require(rootView, R.id.tvSearch);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and false for attach.
   */
  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_friend_search, parent, attach));
  }

  @NonNull
  public static ActivityFriendSearchBinding bind(@NonNull View rootView) {
    return new ActivityFriendSearchBinding((LinearLayout) rootView);
  }
}
