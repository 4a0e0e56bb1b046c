/*
 * Binds a LinearLayout root that holds one ImageView and three TextViews, each exposed as a public
 * final field. Inflation goes through Bindings.inflate, and the result is handed to bind. bind
 * casts the root and calls the private constructor, which resolves all four children by id with
 * Bindings.require. The fields cannot be reassigned, but the views they hold stay mutable.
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

/** The views of R.layout.item_addfamily, looked up once by id. */
public final class ItemAddfamilyBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivAvatar;
  public final TextView tvName;
  public final TextView tvId;
  public final TextView tvStatus;

  /**
   * Private, so every instance comes from bind and its cast.
   */
  private ItemAddfamilyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivAvatar = Bindings.require(rootView, R.id.ivAvatar);
    tvName = Bindings.require(rootView, R.id.tvName);
    tvId = Bindings.require(rootView, R.id.tvId);
    tvStatus = Bindings.require(rootView, R.id.tvStatus);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddfamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddfamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_addfamily, parent, attach));
  }

  @NonNull
  public static ItemAddfamilyBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException, before any child is
    // looked up.
    return new ItemAddfamilyBinding((LinearLayout) rootView);
  }
}
