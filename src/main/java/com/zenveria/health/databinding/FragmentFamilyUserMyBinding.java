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
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.fragment_family_user_my, looked up once by id. */
public final class FragmentFamilyUserMyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutFriendUserTopBinding topLayout;

  @NonNull
  public final LinearLayout rlEditFriend;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final LinearLayout rlHeart;

  @NonNull
  public final TextView tvHeart1;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvHeart2;

  @NonNull
  public final TextView hintHeart;

  @NonNull
  public final TextView tvAbnormalHeat;

  @NonNull
  public final View lineHeart;

  @NonNull
  public final LinearLayout rlBloodOxygen;

  @NonNull
  public final TextView tvBloodOxygen1;

  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvBloodOxygen2;

  @NonNull
  public final TextView hintBloodOxygen;

  @NonNull
  public final TextView tvAbnormalBloodOxygen;

  @NonNull
  public final View lineBloodOxygen;

  @NonNull
  public final TextView tvBloodPressure1;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvBloodPressure2;

  @NonNull
  public final TextView hintBloodPressure;

  @NonNull
  public final TextView tvAbnormalBloodPressure;

  @NonNull
  public final LinearLayout rlSleep;

  @NonNull
  public final TextView tvSleep1;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView hintSleep;

  @NonNull
  public final View lineSleep;

  @NonNull
  public final TextView tvBloodGlucose1;

  @NonNull
  public final TextView tvBloodGlucose;

  @NonNull
  public final TextView tvBloodGlucose2;

  @NonNull
  public final TextView hintBloodGlucose;

  @NonNull
  public final TextView tvAbnormalBloodGlucose;

  @NonNull
  public final LinearLayout rlFatigue;

  @NonNull
  public final TextView tvFatigue1;

  @NonNull
  public final TextView tvFatigue;

  @NonNull
  public final TextView hintFatigue;

  @NonNull
  public final TextView tvAbnormalFatigue;

  @NonNull
  public final View lineFatigue;

  @NonNull
  public final LinearLayout rlBreathe;

  @NonNull
  public final TextView tvBreathe1;

  @NonNull
  public final TextView tvBreathe;

  @NonNull
  public final TextView tvBreathe2;

  @NonNull
  public final TextView hintBreathe;

  @NonNull
  public final TextView tvAbnormalBreathe;

  @NonNull
  public final View lineBreathe;

  private FragmentFamilyUserMyBinding(@NonNull NestedScrollView rootView, @NonNull LayoutFriendUserTopBinding topLayout, @NonNull LinearLayout rlEditFriend, @NonNull LinearLayout llMain, @NonNull TextView tvStep, @NonNull TextView tv2, @NonNull TextView tvKcal, @NonNull TextView tv3, @NonNull TextView tvDistance, @NonNull TextView tv4, @NonNull LinearLayout rlHeart, @NonNull TextView tvHeart1, @NonNull TextView tvHeart, @NonNull TextView tvHeart2, @NonNull TextView hintHeart, @NonNull TextView tvAbnormalHeat, @NonNull View lineHeart, @NonNull LinearLayout rlBloodOxygen, @NonNull TextView tvBloodOxygen1, @NonNull TextView tvBloodOxygen, @NonNull TextView tvBloodOxygen2, @NonNull TextView hintBloodOxygen, @NonNull TextView tvAbnormalBloodOxygen, @NonNull View lineBloodOxygen, @NonNull TextView tvBloodPressure1, @NonNull TextView tvBloodPressure, @NonNull TextView tvBloodPressure2, @NonNull TextView hintBloodPressure, @NonNull TextView tvAbnormalBloodPressure, @NonNull LinearLayout rlSleep, @NonNull TextView tvSleep1, @NonNull TextView tvSleep, @NonNull TextView hintSleep, @NonNull View lineSleep, @NonNull TextView tvBloodGlucose1, @NonNull TextView tvBloodGlucose, @NonNull TextView tvBloodGlucose2, @NonNull TextView hintBloodGlucose, @NonNull TextView tvAbnormalBloodGlucose, @NonNull LinearLayout rlFatigue, @NonNull TextView tvFatigue1, @NonNull TextView tvFatigue, @NonNull TextView hintFatigue, @NonNull TextView tvAbnormalFatigue, @NonNull View lineFatigue, @NonNull LinearLayout rlBreathe, @NonNull TextView tvBreathe1, @NonNull TextView tvBreathe, @NonNull TextView tvBreathe2, @NonNull TextView hintBreathe, @NonNull TextView tvAbnormalBreathe, @NonNull View lineBreathe) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.rlEditFriend = rlEditFriend;
    this.llMain = llMain;
    this.tvStep = tvStep;
    this.tv2 = tv2;
    this.tvKcal = tvKcal;
    this.tv3 = tv3;
    this.tvDistance = tvDistance;
    this.tv4 = tv4;
    this.rlHeart = rlHeart;
    this.tvHeart1 = tvHeart1;
    this.tvHeart = tvHeart;
    this.tvHeart2 = tvHeart2;
    this.hintHeart = hintHeart;
    this.tvAbnormalHeat = tvAbnormalHeat;
    this.lineHeart = lineHeart;
    this.rlBloodOxygen = rlBloodOxygen;
    this.tvBloodOxygen1 = tvBloodOxygen1;
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvBloodOxygen2 = tvBloodOxygen2;
    this.hintBloodOxygen = hintBloodOxygen;
    this.tvAbnormalBloodOxygen = tvAbnormalBloodOxygen;
    this.lineBloodOxygen = lineBloodOxygen;
    this.tvBloodPressure1 = tvBloodPressure1;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodPressure2 = tvBloodPressure2;
    this.hintBloodPressure = hintBloodPressure;
    this.tvAbnormalBloodPressure = tvAbnormalBloodPressure;
    this.rlSleep = rlSleep;
    this.tvSleep1 = tvSleep1;
    this.tvSleep = tvSleep;
    this.hintSleep = hintSleep;
    this.lineSleep = lineSleep;
    this.tvBloodGlucose1 = tvBloodGlucose1;
    this.tvBloodGlucose = tvBloodGlucose;
    this.tvBloodGlucose2 = tvBloodGlucose2;
    this.hintBloodGlucose = hintBloodGlucose;
    this.tvAbnormalBloodGlucose = tvAbnormalBloodGlucose;
    this.rlFatigue = rlFatigue;
    this.tvFatigue1 = tvFatigue1;
    this.tvFatigue = tvFatigue;
    this.hintFatigue = hintFatigue;
    this.tvAbnormalFatigue = tvAbnormalFatigue;
    this.lineFatigue = lineFatigue;
    this.rlBreathe = rlBreathe;
    this.tvBreathe1 = tvBreathe1;
    this.tvBreathe = tvBreathe;
    this.tvBreathe2 = tvBreathe2;
    this.hintBreathe = hintBreathe;
    this.tvAbnormalBreathe = tvAbnormalBreathe;
    this.lineBreathe = lineBreathe;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyUserMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyUserMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_family_user_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyUserMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rlEditFriend;
      LinearLayout rlEditFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlEditFriend == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.rlHeart;
      LinearLayout rlHeart = ViewBindings.findChildViewById(rootView, id);
      if (rlHeart == null) {
        break missingId;
      }

      id = R.id.tvHeart1;
      TextView tvHeart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart1 == null) {
        break missingId;
      }

      id = R.id.tvHeart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tvHeart2;
      TextView tvHeart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart2 == null) {
        break missingId;
      }

      id = R.id.hintHeart;
      TextView hintHeart = ViewBindings.findChildViewById(rootView, id);
      if (hintHeart == null) {
        break missingId;
      }

      id = R.id.tvAbnormalHeat;
      TextView tvAbnormalHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalHeat == null) {
        break missingId;
      }

      id = R.id.lineHeart;
      View lineHeart = ViewBindings.findChildViewById(rootView, id);
      if (lineHeart == null) {
        break missingId;
      }

      id = R.id.rlBloodOxygen;
      LinearLayout rlBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (rlBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tvBloodOxygen1;
      TextView tvBloodOxygen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen1 == null) {
        break missingId;
      }

      id = R.id.tvBloodOxygen;
      TextView tvBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tvBloodOxygen2;
      TextView tvBloodOxygen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen2 == null) {
        break missingId;
      }

      id = R.id.hintBloodOxygen;
      TextView hintBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (hintBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tvAbnormalBloodOxygen;
      TextView tvAbnormalBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalBloodOxygen == null) {
        break missingId;
      }

      id = R.id.lineBloodOxygen;
      View lineBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (lineBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tvBloodPressure1;
      TextView tvBloodPressure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure1 == null) {
        break missingId;
      }

      id = R.id.tvBloodPressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvBloodPressure2;
      TextView tvBloodPressure2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure2 == null) {
        break missingId;
      }

      id = R.id.hintBloodPressure;
      TextView hintBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (hintBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvAbnormalBloodPressure;
      TextView tvAbnormalBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalBloodPressure == null) {
        break missingId;
      }

      id = R.id.rlSleep;
      LinearLayout rlSleep = ViewBindings.findChildViewById(rootView, id);
      if (rlSleep == null) {
        break missingId;
      }

      id = R.id.tvSleep1;
      TextView tvSleep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep1 == null) {
        break missingId;
      }

      id = R.id.tvSleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.hintSleep;
      TextView hintSleep = ViewBindings.findChildViewById(rootView, id);
      if (hintSleep == null) {
        break missingId;
      }

      id = R.id.lineSleep;
      View lineSleep = ViewBindings.findChildViewById(rootView, id);
      if (lineSleep == null) {
        break missingId;
      }

      id = R.id.tvBloodGlucose1;
      TextView tvBloodGlucose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucose1 == null) {
        break missingId;
      }

      id = R.id.tvBloodGlucose;
      TextView tvBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucose == null) {
        break missingId;
      }

      id = R.id.tvBloodGlucose2;
      TextView tvBloodGlucose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucose2 == null) {
        break missingId;
      }

      id = R.id.hintBloodGlucose;
      TextView hintBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (hintBloodGlucose == null) {
        break missingId;
      }

      id = R.id.tvAbnormalBloodGlucose;
      TextView tvAbnormalBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalBloodGlucose == null) {
        break missingId;
      }

      id = R.id.rlFatigue;
      LinearLayout rlFatigue = ViewBindings.findChildViewById(rootView, id);
      if (rlFatigue == null) {
        break missingId;
      }

      id = R.id.tvFatigue1;
      TextView tvFatigue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFatigue1 == null) {
        break missingId;
      }

      id = R.id.tvFatigue;
      TextView tvFatigue = ViewBindings.findChildViewById(rootView, id);
      if (tvFatigue == null) {
        break missingId;
      }

      id = R.id.hintFatigue;
      TextView hintFatigue = ViewBindings.findChildViewById(rootView, id);
      if (hintFatigue == null) {
        break missingId;
      }

      id = R.id.tvAbnormalFatigue;
      TextView tvAbnormalFatigue = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalFatigue == null) {
        break missingId;
      }

      id = R.id.lineFatigue;
      View lineFatigue = ViewBindings.findChildViewById(rootView, id);
      if (lineFatigue == null) {
        break missingId;
      }

      id = R.id.rlBreathe;
      LinearLayout rlBreathe = ViewBindings.findChildViewById(rootView, id);
      if (rlBreathe == null) {
        break missingId;
      }

      id = R.id.tvBreathe1;
      TextView tvBreathe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathe1 == null) {
        break missingId;
      }

      id = R.id.tvBreathe;
      TextView tvBreathe = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathe == null) {
        break missingId;
      }

      id = R.id.tvBreathe2;
      TextView tvBreathe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathe2 == null) {
        break missingId;
      }

      id = R.id.hintBreathe;
      TextView hintBreathe = ViewBindings.findChildViewById(rootView, id);
      if (hintBreathe == null) {
        break missingId;
      }

      id = R.id.tvAbnormalBreathe;
      TextView tvAbnormalBreathe = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalBreathe == null) {
        break missingId;
      }

      id = R.id.lineBreathe;
      View lineBreathe = ViewBindings.findChildViewById(rootView, id);
      if (lineBreathe == null) {
        break missingId;
      }

      return new FragmentFamilyUserMyBinding((NestedScrollView) rootView, LayoutFriendUserTopBinding.bind(topLayout), rlEditFriend, llMain, tvStep, tv2, tvKcal, tv3, tvDistance, tv4, rlHeart, tvHeart1, tvHeart, tvHeart2, hintHeart, tvAbnormalHeat, lineHeart, rlBloodOxygen, tvBloodOxygen1, tvBloodOxygen, tvBloodOxygen2, hintBloodOxygen, tvAbnormalBloodOxygen, lineBloodOxygen, tvBloodPressure1, tvBloodPressure, tvBloodPressure2, hintBloodPressure, tvAbnormalBloodPressure, rlSleep, tvSleep1, tvSleep, hintSleep, lineSleep, tvBloodGlucose1, tvBloodGlucose, tvBloodGlucose2, hintBloodGlucose, tvAbnormalBloodGlucose, rlFatigue, tvFatigue1, tvFatigue, hintFatigue, tvAbnormalFatigue, lineFatigue, rlBreathe, tvBreathe1, tvBreathe, tvBreathe2, hintBreathe, tvAbnormalBreathe, lineBreathe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
