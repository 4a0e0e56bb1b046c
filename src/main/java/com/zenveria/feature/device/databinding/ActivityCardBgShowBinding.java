/*
 * Wraps R.layout.activity_card_bg_show: a title bar, an ImageView preview, a RecyclerView of
 * backgrounds and a save TextView. Callers either inflate the layout here or pass an existing root
 * to bind. Both ways end in the private constructor, which resolves all four views once and keeps
 * them in final fields.
 */
package com.zenveria.feature.device.databinding;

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
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_card_bg_show, looked up once by id. */
public final class ActivityCardBgShowBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final ImageView ivPreview;
  public final RecyclerView rvBg;
  public final TextView btnSave;

  /**
   * Resolves the views in declaration order through Bindings.require, each under rootView. The
   * field types fix which view class each id must hold.
   */
  private ActivityCardBgShowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.m_top_bar);
    ivPreview = Bindings.require(rootView, R.id.iv_preview);
    rvBg = Bindings.require(rootView, R.id.rv_bg);
    btnSave = Bindings.require(rootView, R.id.btn_save);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBgShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attach false, so nothing is added to a
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBgShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_card_bg_show, parent, attach));
  }

  @NonNull
  public static ActivityCardBgShowBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityCardBgShowBinding((LinearLayout) rootView);
  }
}
