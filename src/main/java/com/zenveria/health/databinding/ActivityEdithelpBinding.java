/*
 * Wraps six children of a LinearLayout-rooted layout: a title bar, a nested LinearLayout, two
 * TextViews, an EditText and a RecyclerView. The inflate methods fetch R.layout.activity_edithelp
 * through Bindings.inflate and call bind, whose cast and constructor yield a binding with all six
 * fields resolved by id. The ids here are snake_case, such as R.id.m_top_bar, so a renamed id in
 * the layout must be renamed here as well.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_edithelp, looked up once by id. */
public final class ActivityEdithelpBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  /**
   * llType is a LinearLayout nested inside the root and is distinct from rootView, even though
   * both share a type.
   */
  public final LinearLayout llType;
  public final TextView tvType;
  public final EditText etContent;
  public final RecyclerView rvImg;
  public final TextView tvSubmit;

  private ActivityEdithelpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.m_top_bar);
    llType = Bindings.require(rootView, R.id.ll_type);
    tvType = Bindings.require(rootView, R.id.tv_type);
    etContent = Bindings.require(rootView, R.id.et_content);
    rvImg = Bindings.require(rootView, R.id.rv_img);
    tvSubmit = Bindings.require(rootView, R.id.tv_submit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdithelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdithelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_edithelp, parent, attach));
  }

  @NonNull
  public static ActivityEdithelpBinding bind(@NonNull View rootView) {
    return new ActivityEdithelpBinding((LinearLayout) rootView);
  }
}
