/*
 * Wraps the inflated activity_unit tree and holds typed references to its title bar, seven
 * LinearLayouts and five ImageViews. A binding is made only through inflate or bind. inflate
 * builds the tree with Bindings.inflate and hands its root to bind, which casts it to LinearLayout
 * and runs the private constructor. The constructor resolves every field once, so later access
 * needs no search, and the final fields never change after that.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_unit, looked up once by id. */
public final class ActivityUnitBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  public final LinearLayout llMotorUnit;
  public final LinearLayout llItem1;
  public final ImageView ivItem1;
  public final LinearLayout llItem2;
  public final ImageView ivItem2;
  public final LinearLayout llEnergyUnit;
  public final LinearLayout llItem5;
  public final ImageView ivItem3;
  public final LinearLayout llItem6;
  public final ImageView ivItem4;
  public final LinearLayout llItem7;
  public final ImageView ivItem5;

  private ActivityUnitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups run in field order, and the first id missing from the tree throws
    // NullPointerException naming that id, so no half-filled binding is ever returned. require
    // casts without a check, so a view of another class fails here with ClassCastException when
    // its result is assigned.
    topBar = Bindings.require(rootView, R.id.top_bar);
    llMotorUnit = Bindings.require(rootView, R.id.ll_motor_unit);
    llItem1 = Bindings.require(rootView, R.id.ll_item1);
    ivItem1 = Bindings.require(rootView, R.id.iv_item1);
    llItem2 = Bindings.require(rootView, R.id.ll_item2);
    ivItem2 = Bindings.require(rootView, R.id.iv_item2);
    llEnergyUnit = Bindings.require(rootView, R.id.ll_energy_unit);
    // The ll_item ids skip 3 and 4 while the iv_item ids run from 1 to 5, so the number in a row's
    // name does not match the number of the icon declared after it.
    llItem5 = Bindings.require(rootView, R.id.ll_item5);
    ivItem3 = Bindings.require(rootView, R.id.iv_item3);
    llItem6 = Bindings.require(rootView, R.id.ll_item6);
    ivItem4 = Bindings.require(rootView, R.id.iv_item4);
    llItem7 = Bindings.require(rootView, R.id.ll_item7);
    ivItem5 = Bindings.require(rootView, R.id.iv_item5);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes become no LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_unit, parent, attach));
  }

  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    return new ActivityUnitBinding((LinearLayout) rootView);
  }
}
