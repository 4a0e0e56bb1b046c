/*
 * Binds R.layout.fragment_mine_zh, holding an icon, name and id text views, and seven rl* entries
 * under a LinearLayout root, all resolved in the private constructor that bind reaches.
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

/** The views of R.layout.fragment_mine_zh, looked up once by id. */
public final class FragmentMineZhBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivIcon;
  public final TextView tvName;
  public final TextView tvId;
  /**
   * All seven rl* fields are typed TextView, so the views with the rl_* ids must be TextViews or
   * subclasses; a layout container under one of these ids fails the implicit cast.
   */
  public final TextView rlPaihangbang;
  public final TextView rlMydata;
  public final TextView rlPersonData;
  public final TextView rlSetting;
  public final TextView rlFeedtype;
  public final TextView rlUpdate;
  public final TextView rlAbout;

  private FragmentMineZhBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Ids use underscores (iv_icon, tv_name) while fields are camelCase, so a renamed id must be
    // updated in the R.id reference on its line.
    ivIcon = Bindings.require(rootView, R.id.iv_icon);
    tvName = Bindings.require(rootView, R.id.tv_name);
    tvId = Bindings.require(rootView, R.id.tv_id);
    rlPaihangbang = Bindings.require(rootView, R.id.rl_paihangbang);
    rlMydata = Bindings.require(rootView, R.id.rl_mydata);
    rlPersonData = Bindings.require(rootView, R.id.rl_person_data);
    rlSetting = Bindings.require(rootView, R.id.rl_setting);
    rlFeedtype = Bindings.require(rootView, R.id.rl_feedtype);
    rlUpdate = Bindings.require(rootView, R.id.rl_update);
    rlAbout = Bindings.require(rootView, R.id.rl_about);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineZhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent, attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineZhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_mine_zh, parent, attach));
  }

  @NonNull
  public static FragmentMineZhBinding bind(@NonNull View rootView) {
    // Any root other than a LinearLayout throws ClassCastException here.
    return new FragmentMineZhBinding((LinearLayout) rootView);
  }
}
