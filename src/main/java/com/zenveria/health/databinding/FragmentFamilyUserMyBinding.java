/*
 * Binds R.layout.fragment_family_user_my, whose NestedScrollView root holds a nested top section,
 * step, kcal and distance text views, and text groups for heart, blood oxygen, blood pressure,
 * sleep, blood glucose, fatigue and breathe. The private constructor resolves all fifty-one
 * fields, one of them through a nested LayoutFriendUserTopBinding, so later reads are plain field
 * accesses. Both inflate overloads lead into bind, whose cast to NestedScrollView is the only way
 * into the constructor.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.fragment_family_user_my, looked up once by id. */
public final class FragmentFamilyUserMyBinding implements ViewBinding {
  private final NestedScrollView rootView;
  public final LayoutFriendUserTopBinding topLayout;
  public final LinearLayout rlEditFriend;
  public final LinearLayout llMain;
  public final TextView tvStep;
  public final TextView tv2;
  public final TextView tvKcal;
  public final TextView tv3;
  public final TextView tvDistance;
  public final TextView tv4;
  /**
   * The groups are not uniform: rl* containers and line* views exist for heart, blood oxygen,
   * sleep, fatigue and breathe but not for blood pressure or blood glucose, so code that loops
   * over groups must allow for the missing ones.
   */
  public final LinearLayout rlHeart;
  public final TextView tvHeart1;
  public final TextView tvHeart;
  public final TextView tvHeart2;
  public final TextView hintHeart;
  /**
   * Field and id are both spelled tvAbnormalHeat, not Heart, so a search for the Heart spelling
   * misses this view.
   */
  public final TextView tvAbnormalHeat;
  /**
   * The line* fields are typed plain View, so the layout may use any view class for these ids
   * without failing the cast.
   */
  public final View lineHeart;
  public final LinearLayout rlBloodOxygen;
  public final TextView tvBloodOxygen1;
  public final TextView tvBloodOxygen;
  public final TextView tvBloodOxygen2;
  public final TextView hintBloodOxygen;
  public final TextView tvAbnormalBloodOxygen;
  public final View lineBloodOxygen;
  public final TextView tvBloodPressure1;
  public final TextView tvBloodPressure;
  public final TextView tvBloodPressure2;
  public final TextView hintBloodPressure;
  public final TextView tvAbnormalBloodPressure;
  /**
   * Sleep has only tvSleep1, tvSleep and hintSleep as text views, with no tvSleep2 and no
   * tvAbnormal field; fatigue likewise has no tvFatigue2.
   */
  public final LinearLayout rlSleep;
  public final TextView tvSleep1;
  public final TextView tvSleep;
  public final TextView hintSleep;
  public final View lineSleep;
  public final TextView tvBloodGlucose1;
  public final TextView tvBloodGlucose;
  public final TextView tvBloodGlucose2;
  public final TextView hintBloodGlucose;
  public final TextView tvAbnormalBloodGlucose;
  public final LinearLayout rlFatigue;
  public final TextView tvFatigue1;
  public final TextView tvFatigue;
  public final TextView hintFatigue;
  public final TextView tvAbnormalFatigue;
  public final View lineFatigue;
  public final LinearLayout rlBreathe;
  public final TextView tvBreathe1;
  public final TextView tvBreathe;
  public final TextView tvBreathe2;
  public final TextView hintBreathe;
  public final TextView tvAbnormalBreathe;
  public final View lineBreathe;

  /**
   * Runs fifty-one lookups from rootView in declaration order on every bind call; each declared
   * field type must match the view's class in the layout, or the implicit cast on its assignment
   * throws ClassCastException while the binding is built.
   */
  private FragmentFamilyUserMyBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    // The view found by R.id.topLayout becomes the root of a LayoutFriendUserTopBinding, which
    // looks up its own children under that view; the root type it accepts is set by that class's
    // bind, not here.
    topLayout = LayoutFriendUserTopBinding.bind(Bindings.require(rootView, R.id.topLayout));
    rlEditFriend = Bindings.require(rootView, R.id.rlEditFriend);
    llMain = Bindings.require(rootView, R.id.llMain);
    tvStep = Bindings.require(rootView, R.id.tvStep);
    tv2 = Bindings.require(rootView, R.id.tv2);
    tvKcal = Bindings.require(rootView, R.id.tvKcal);
    tv3 = Bindings.require(rootView, R.id.tv3);
    tvDistance = Bindings.require(rootView, R.id.tvDistance);
    tv4 = Bindings.require(rootView, R.id.tv4);
    rlHeart = Bindings.require(rootView, R.id.rlHeart);
    tvHeart1 = Bindings.require(rootView, R.id.tvHeart1);
    tvHeart = Bindings.require(rootView, R.id.tvHeart);
    tvHeart2 = Bindings.require(rootView, R.id.tvHeart2);
    hintHeart = Bindings.require(rootView, R.id.hintHeart);
    tvAbnormalHeat = Bindings.require(rootView, R.id.tvAbnormalHeat);
    lineHeart = Bindings.require(rootView, R.id.lineHeart);
    rlBloodOxygen = Bindings.require(rootView, R.id.rlBloodOxygen);
    tvBloodOxygen1 = Bindings.require(rootView, R.id.tvBloodOxygen1);
    tvBloodOxygen = Bindings.require(rootView, R.id.tvBloodOxygen);
    tvBloodOxygen2 = Bindings.require(rootView, R.id.tvBloodOxygen2);
    hintBloodOxygen = Bindings.require(rootView, R.id.hintBloodOxygen);
    tvAbnormalBloodOxygen = Bindings.require(rootView, R.id.tvAbnormalBloodOxygen);
    lineBloodOxygen = Bindings.require(rootView, R.id.lineBloodOxygen);
    tvBloodPressure1 = Bindings.require(rootView, R.id.tvBloodPressure1);
    tvBloodPressure = Bindings.require(rootView, R.id.tvBloodPressure);
    tvBloodPressure2 = Bindings.require(rootView, R.id.tvBloodPressure2);
    hintBloodPressure = Bindings.require(rootView, R.id.hintBloodPressure);
    tvAbnormalBloodPressure = Bindings.require(rootView, R.id.tvAbnormalBloodPressure);
    rlSleep = Bindings.require(rootView, R.id.rlSleep);
    tvSleep1 = Bindings.require(rootView, R.id.tvSleep1);
    tvSleep = Bindings.require(rootView, R.id.tvSleep);
    hintSleep = Bindings.require(rootView, R.id.hintSleep);
    lineSleep = Bindings.require(rootView, R.id.lineSleep);
    tvBloodGlucose1 = Bindings.require(rootView, R.id.tvBloodGlucose1);
    tvBloodGlucose = Bindings.require(rootView, R.id.tvBloodGlucose);
    tvBloodGlucose2 = Bindings.require(rootView, R.id.tvBloodGlucose2);
    hintBloodGlucose = Bindings.require(rootView, R.id.hintBloodGlucose);
    tvAbnormalBloodGlucose = Bindings.require(rootView, R.id.tvAbnormalBloodGlucose);
    rlFatigue = Bindings.require(rootView, R.id.rlFatigue);
    tvFatigue1 = Bindings.require(rootView, R.id.tvFatigue1);
    tvFatigue = Bindings.require(rootView, R.id.tvFatigue);
    hintFatigue = Bindings.require(rootView, R.id.hintFatigue);
    tvAbnormalFatigue = Bindings.require(rootView, R.id.tvAbnormalFatigue);
    lineFatigue = Bindings.require(rootView, R.id.lineFatigue);
    rlBreathe = Bindings.require(rootView, R.id.rlBreathe);
    tvBreathe1 = Bindings.require(rootView, R.id.tvBreathe1);
    tvBreathe = Bindings.require(rootView, R.id.tvBreathe);
    tvBreathe2 = Bindings.require(rootView, R.id.tvBreathe2);
    hintBreathe = Bindings.require(rootView, R.id.hintBreathe);
    tvAbnormalBreathe = Bindings.require(rootView, R.id.tvAbnormalBreathe);
    lineBreathe = Bindings.require(rootView, R.id.lineBreathe);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyUserMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyUserMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_family_user_my, parent, attach));
  }

  @NonNull
  public static FragmentFamilyUserMyBinding bind(@NonNull View rootView) {
    // Any root other than a NestedScrollView throws ClassCastException here; a plain ScrollView
    // does not qualify, because NestedScrollView is a separate androidx class.
    return new FragmentFamilyUserMyBinding((NestedScrollView) rootView);
  }
}
