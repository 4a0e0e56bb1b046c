/*
 * Provides a title bar, a RecyclerView and a TextView from one layout rooted in a LinearLayout.
 * Inflation and binding share one path: inflate calls Bindings.inflate, bind casts the root, and
 * the constructor fills the three final fields with Bindings.require. Both the list and the text
 * view are present in every instance, and this class sets no visibility on either, leaving that to
 * the caller.
 */
package com.zenveria.health.databinding;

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
import com.zenveria.health.R;

/** The views of R.layout.activity_dial_type, looked up once by id. */
public final class ActivityDialTypeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final RecyclerView rvDialType;
  public final TextView tvDialTypeEmpty;

  private ActivityDialTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    rvDialType = Bindings.require(rootView, R.id.rv_dial_type);
    // Found from the same root as rvDialType, so both references stay tied to one tree for as long
    // as it lives.
    tvDialTypeEmpty = Bindings.require(rootView, R.id.tv_dial_type_empty);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_dial_type, parent, attach));
  }

  @NonNull
  public static ActivityDialTypeBinding bind(@NonNull View rootView) {
    return new ActivityDialTypeBinding((LinearLayout) rootView);
  }
}
