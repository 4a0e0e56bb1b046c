/*
 * Holds typed references to ivClose, tv1, tv2, the RecyclerView mGridView and the text view
 * tvOpenVip of R.layout.dialog_vipprivilege, resolved in the private constructor. Callers use
 * either inflate overload or bind directly, and all of them funnel into bind and its cast of the
 * root to LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.dialog_vipprivilege, looked up once by id. */
public final class DialogVipprivilegeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivClose;
  public final TextView tv1;
  public final TextView tv2;
  public final RecyclerView mGridView;
  public final TextView tvOpenVip;

  private DialogVipprivilegeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivClose = Bindings.require(rootView, R.id.ivClose);
    tv1 = Bindings.require(rootView, R.id.tv1);
    tv2 = Bindings.require(rootView, R.id.tv2);
    // mGridView is declared as RecyclerView, so the view with id mGridView in the layout must be a
    // RecyclerView or a subclass; anything else fails the implicit cast here.
    mGridView = Bindings.require(rootView, R.id.mGridView);
    tvOpenVip = Bindings.require(rootView, R.id.tvOpenVip);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipprivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipprivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_vipprivilege, parent, attach));
  }

  @NonNull
  public static DialogVipprivilegeBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any child lookup
    // runs.
    return new DialogVipprivilegeBinding((LinearLayout) rootView);
  }
}
