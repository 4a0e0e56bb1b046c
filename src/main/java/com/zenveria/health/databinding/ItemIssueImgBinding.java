/*
 * Gives typed access to a FrameLayout root holding two ImageViews. inflate creates the views with
 * Bindings.inflate and passes them to bind. bind casts the root to FrameLayout and calls the
 * private constructor, which fetches both ImageViews once by id with Bindings.require.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.item_issue_img, looked up once by id. */
public final class ItemIssueImgBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final ImageView ivImg;
  public final ImageView ivDelete;

  private ItemIssueImgBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // The ids use underscores (iv_img, iv_delete), while the fields use camel case.
    ivImg = Bindings.require(rootView, R.id.iv_img);
    ivDelete = Bindings.require(rootView, R.id.iv_delete);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ItemIssueImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // The layout id is fixed here, and the result always passes through bind.
    return bind(Bindings.inflate(inflater, R.layout.item_issue_img, parent, attach));
  }

  @NonNull
  public static ItemIssueImgBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout; any other type throws ClassCastException before the two
    // lookups.
    return new ItemIssueImgBinding((FrameLayout) rootView);
  }
}
