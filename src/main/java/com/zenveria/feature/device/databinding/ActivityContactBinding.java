/*
 * Gives typed access to the title bar, a RecyclerView and the add and sync text views of
 * R.layout.activity_contact. Inflating calls Bindings.inflate and passes its root to bind. bind
 * casts the root and runs the private constructor, which sets each final field once.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_contact, looked up once by id. */
public final class ActivityContactBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final RecyclerView recyclerView;
  public final TextView tvAdd;
  public final TextView tvSync;

  /**
   * Fills the four fields from rootView with Bindings.require. Here the list field is
   * recyclerView, read from R.id.recycler_view.
   */
  private ActivityContactBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.m_top_bar);
    recyclerView = Bindings.require(rootView, R.id.recycler_view);
    tvAdd = Bindings.require(rootView, R.id.tv_add);
    tvSync = Bindings.require(rootView, R.id.tv_sync);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_contact, parent, attach));
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException when the root is not a LinearLayout.
    return new ActivityContactBinding((LinearLayout) rootView);
  }
}
