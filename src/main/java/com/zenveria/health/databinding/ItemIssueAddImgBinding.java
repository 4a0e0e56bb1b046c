/*
 * Binds a layout whose root is a single ImageView with no children to look up. inflate calls
 * Bindings.inflate and forwards the view to bind, which casts it to ImageView and builds the
 * binding.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.item_issue_add_img, looked up once by id. */
public final class ItemIssueAddImgBinding implements ViewBinding {
  private final ImageView rootView;

  /**
   * Only stores the root; this layout has no child fields.
   */
  private ItemIssueAddImgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    // Returns the ImageView root, the binding's only view.
    return rootView;
  }

  @NonNull
  public static ItemIssueAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueAddImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_issue_add_img, parent, attach));
  }

  @NonNull
  public static ItemIssueAddImgBinding bind(@NonNull View rootView) {
    // A root that is not an ImageView throws ClassCastException here.
    return new ItemIssueAddImgBinding((ImageView) rootView);
  }
}
