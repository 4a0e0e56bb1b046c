/*
 * Binds the profile screen: a title bar plus nine LinearLayout rows, each declared directly before
 * the view that shows its value, an ImageView for the avatar row and a TextView for every other
 * row. Both inflate overloads build R.layout.activity_userinfo with Bindings.inflate and pass the
 * root to bind. bind casts the root to LinearLayout and runs the private constructor, which fills
 * all nineteen public final fields through Bindings.require in declaration order.
 */
package com.zenveria.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.user.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_userinfo, looked up once by id. */
public final class ActivityUserinfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  /**
   * Each ll field is typed LinearLayout, so the view behind its id must be a LinearLayout; its
   * paired value view is the next field.
   */
  public final LinearLayout llAvatar;
  public final ImageView ivAvatar;
  public final LinearLayout llNickName;
  public final TextView tvNickName;
  public final LinearLayout llSex;
  public final TextView tvSex;
  public final LinearLayout llBirthday;
  public final TextView tvBirthdayStr;
  public final LinearLayout llHeight;
  public final TextView tvHeight;
  public final LinearLayout llWeight;
  public final TextView tvWeight;
  public final LinearLayout llAims;
  /**
   * The row named ll_aims pairs with the view whose id is tv_goal_num; the two names differ, so
   * both ids must be kept in step when either is renamed.
   */
  public final TextView tvGoalNum;
  public final LinearLayout llExerciseDuration;
  public final TextView tvExerciseDuration;
  public final LinearLayout llNumActivities;
  public final TextView tvNumActivities;

  private ActivityUserinfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // This screen's title bar id is m_top_bar, while the order and QR bindings use mTopBar; the
    // field name is mTopBar in all three.
    mTopBar = Bindings.require(rootView, R.id.m_top_bar);
    llAvatar = Bindings.require(rootView, R.id.ll_avatar);
    ivAvatar = Bindings.require(rootView, R.id.iv_avatar);
    llNickName = Bindings.require(rootView, R.id.ll_nickName);
    tvNickName = Bindings.require(rootView, R.id.tv_nick_name);
    llSex = Bindings.require(rootView, R.id.ll_sex);
    tvSex = Bindings.require(rootView, R.id.tv_sex);
    llBirthday = Bindings.require(rootView, R.id.ll_birthday);
    tvBirthdayStr = Bindings.require(rootView, R.id.tv_birthday_str);
    llHeight = Bindings.require(rootView, R.id.ll_height);
    tvHeight = Bindings.require(rootView, R.id.tv_height);
    llWeight = Bindings.require(rootView, R.id.ll_weight);
    tvWeight = Bindings.require(rootView, R.id.tv_weight);
    llAims = Bindings.require(rootView, R.id.ll_aims);
    tvGoalNum = Bindings.require(rootView, R.id.tv_goal_num);
    llExerciseDuration = Bindings.require(rootView, R.id.ll_exercise_duration);
    tvExerciseDuration = Bindings.require(rootView, R.id.tv_exercise_duration);
    llNumActivities = Bindings.require(rootView, R.id.ll_num_activities);
    tvNumActivities = Bindings.require(rootView, R.id.tv_num_activities);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_userinfo, parent, attach));
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root view is not a LinearLayout.
    return new ActivityUserinfoBinding((LinearLayout) rootView);
  }
}
