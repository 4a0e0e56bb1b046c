/*
 * Binds R.layout.fragment_mine_headset: an avatar image, name and id texts, and the LinearLayout
 * rows ll_user, ll_setting, ll_issue and ll_about, each followed in declaration order by a tv*
 * field. All of them sit under a LinearLayout root and are resolved in the private constructor.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.fragment_mine_headset, looked up once by id. */
public final class FragmentMineHeadsetBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot and the base of every child lookup in the constructor.
   */
  private final LinearLayout root;
  public final ImageView ivAvatar;
  public final TextView tvName;
  public final TextView tvId;
  public final LinearLayout llUser;
  public final TextView tv9;
  public final LinearLayout llSetting;
  public final TextView tv10;
  public final LinearLayout llIssue;
  public final TextView tv11;
  public final LinearLayout llAbout;
  /**
   * The numbering skips tv12: the fields run tv9, tv10, tv11, tv13, matching the ids used below.
   */
  public final TextView tv13;

  private FragmentMineHeadsetBinding(LinearLayout root) {
    this.root = root;
    ivAvatar = Bindings.require(root, R.id.ivAvatar);
    tvName = Bindings.require(root, R.id.tvName);
    tvId = Bindings.require(root, R.id.tv_id);
    llUser = Bindings.require(root, R.id.ll_user);
    tv9 = Bindings.require(root, R.id.tv9);
    llSetting = Bindings.require(root, R.id.ll_setting);
    tv10 = Bindings.require(root, R.id.tv10);
    llIssue = Bindings.require(root, R.id.ll_issue);
    tv11 = Bindings.require(root, R.id.tv11);
    llAbout = Bindings.require(root, R.id.ll_about);
    tv13 = Bindings.require(root, R.id.tv13);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentMineHeadsetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMineHeadsetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_mine_headset, parent, attach));
  }

  public static FragmentMineHeadsetBinding bind(View view) {
    // Takes any View but requires a LinearLayout; any other type throws ClassCastException here.
    return new FragmentMineHeadsetBinding((LinearLayout) view);
  }
}
