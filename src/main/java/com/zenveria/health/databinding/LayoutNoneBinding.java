/*
 * Binds the empty-state placeholder layout: a title, a description and an icon under a
 * LinearLayout root. The inflate overloads and bind share one path, where bind casts the root and
 * the constructor finds the three views once so callers can set text and image directly.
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

/** The views of R.layout.layout_none, looked up once by id. */
public final class LayoutNoneBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvHolderTitle;
  public final TextView tvHolderDesc;
  public final ImageView ivHolderIcon;

  private LayoutNoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvHolderTitle = Bindings.require(rootView, R.id.tvHolderTitle);
    tvHolderDesc = Bindings.require(rootView, R.id.tvHolderDesc);
    ivHolderIcon = Bindings.require(rootView, R.id.ivHolderIcon);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.layout_none, parent, attach));
  }

  @NonNull
  public static LayoutNoneBinding bind(@NonNull View rootView) {
    // The cast here is the root's only type check; a root of another type throws
    // ClassCastException.
    return new LayoutNoneBinding((LinearLayout) rootView);
  }
}
