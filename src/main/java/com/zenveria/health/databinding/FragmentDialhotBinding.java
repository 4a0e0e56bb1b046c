package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;
import com.zenveria.health.widget.ImageBanner;

/** Direct references to the views of R.layout.fragment_dialhot, looked up once by id. */
public final class FragmentDialhotBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageBanner mBanner;

  @NonNull
  public final LinearLayout llCustomize;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final LinearLayout llNewest;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llSimple;

  @NonNull
  public final LinearLayout llCartoons;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final LinearLayout rlHot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final ImageView ivNoData1;

  @NonNull
  public final LinearLayout rlNew;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final ImageView ivNoData2;

  @NonNull
  public final LinearLayout rlData;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final RecyclerView mRecyclerView3;

  @NonNull
  public final ImageView ivNoData3;

  @NonNull
  public final LinearLayout rlSimple;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final RecyclerView mRecyclerView4;

  @NonNull
  public final ImageView ivNoData4;

  @NonNull
  public final LinearLayout rlCartoons;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final RecyclerView mRecyclerView5;

  @NonNull
  public final ImageView ivNoData5;

  @NonNull
  public final LinearLayout rlColor;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final RecyclerView mRecyclerView6;

  @NonNull
  public final ImageView ivNoData6;

  @NonNull
  public final LinearLayout rlBusiness;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final RecyclerView mRecyclerView7;

  @NonNull
  public final ImageView ivNoData7;

  private FragmentDialhotBinding(@NonNull ScrollView rootView, @NonNull ImageBanner mBanner, @NonNull LinearLayout llCustomize, @NonNull TextView tv5, @NonNull LinearLayout llNewest, @NonNull LinearLayout llRank, @NonNull LinearLayout llSimple, @NonNull LinearLayout llCartoons, @NonNull LinearLayout llColor, @NonNull LinearLayout llBusiness, @NonNull LinearLayout llData, @NonNull TextView tv6, @NonNull LinearLayout rlHot, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull RecyclerView mRecyclerView1, @NonNull ImageView ivNoData1, @NonNull LinearLayout rlNew, @NonNull RecyclerView mRecyclerView2, @NonNull ImageView ivNoData2, @NonNull LinearLayout rlData, @NonNull TextView tv14, @NonNull TextView tv15, @NonNull RecyclerView mRecyclerView3, @NonNull ImageView ivNoData3, @NonNull LinearLayout rlSimple, @NonNull TextView tv16, @NonNull TextView tv17, @NonNull RecyclerView mRecyclerView4, @NonNull ImageView ivNoData4, @NonNull LinearLayout rlCartoons, @NonNull TextView tv18, @NonNull TextView tv19, @NonNull RecyclerView mRecyclerView5, @NonNull ImageView ivNoData5, @NonNull LinearLayout rlColor, @NonNull TextView tv20, @NonNull TextView tv21, @NonNull RecyclerView mRecyclerView6, @NonNull ImageView ivNoData6, @NonNull LinearLayout rlBusiness, @NonNull TextView tv22, @NonNull TextView tv23, @NonNull RecyclerView mRecyclerView7, @NonNull ImageView ivNoData7) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.llCustomize = llCustomize;
    this.tv5 = tv5;
    this.llNewest = llNewest;
    this.llRank = llRank;
    this.llSimple = llSimple;
    this.llCartoons = llCartoons;
    this.llColor = llColor;
    this.llBusiness = llBusiness;
    this.llData = llData;
    this.tv6 = tv6;
    this.rlHot = rlHot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.mRecyclerView1 = mRecyclerView1;
    this.ivNoData1 = ivNoData1;
    this.rlNew = rlNew;
    this.mRecyclerView2 = mRecyclerView2;
    this.ivNoData2 = ivNoData2;
    this.rlData = rlData;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.mRecyclerView3 = mRecyclerView3;
    this.ivNoData3 = ivNoData3;
    this.rlSimple = rlSimple;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.mRecyclerView4 = mRecyclerView4;
    this.ivNoData4 = ivNoData4;
    this.rlCartoons = rlCartoons;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.mRecyclerView5 = mRecyclerView5;
    this.ivNoData5 = ivNoData5;
    this.rlColor = rlColor;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.mRecyclerView6 = mRecyclerView6;
    this.ivNoData6 = ivNoData6;
    this.rlBusiness = rlBusiness;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.mRecyclerView7 = mRecyclerView7;
    this.ivNoData7 = ivNoData7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialhotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialhotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialhot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialhotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBanner;
      ImageBanner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.ll_customize;
      LinearLayout llCustomize = ViewBindings.findChildViewById(rootView, id);
      if (llCustomize == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.ll_newest;
      LinearLayout llNewest = ViewBindings.findChildViewById(rootView, id);
      if (llNewest == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_simple;
      LinearLayout llSimple = ViewBindings.findChildViewById(rootView, id);
      if (llSimple == null) {
        break missingId;
      }

      id = R.id.ll_cartoons;
      LinearLayout llCartoons = ViewBindings.findChildViewById(rootView, id);
      if (llCartoons == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_business;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      LinearLayout rlHot = ViewBindings.findChildViewById(rootView, id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.iv_no_data1;
      ImageView ivNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData1 == null) {
        break missingId;
      }

      id = R.id.rl_new;
      LinearLayout rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.iv_no_data2;
      ImageView ivNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData2 == null) {
        break missingId;
      }

      id = R.id.rl_data;
      LinearLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView3;
      RecyclerView mRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.iv_no_data3;
      ImageView ivNoData3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData3 == null) {
        break missingId;
      }

      id = R.id.rl_simple;
      LinearLayout rlSimple = ViewBindings.findChildViewById(rootView, id);
      if (rlSimple == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView4;
      RecyclerView mRecyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView4 == null) {
        break missingId;
      }

      id = R.id.iv_no_data4;
      ImageView ivNoData4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData4 == null) {
        break missingId;
      }

      id = R.id.rl_cartoons;
      LinearLayout rlCartoons = ViewBindings.findChildViewById(rootView, id);
      if (rlCartoons == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView5;
      RecyclerView mRecyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView5 == null) {
        break missingId;
      }

      id = R.id.iv_no_data5;
      ImageView ivNoData5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData5 == null) {
        break missingId;
      }

      id = R.id.rl_color;
      LinearLayout rlColor = ViewBindings.findChildViewById(rootView, id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView6;
      RecyclerView mRecyclerView6 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView6 == null) {
        break missingId;
      }

      id = R.id.iv_no_data6;
      ImageView ivNoData6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData6 == null) {
        break missingId;
      }

      id = R.id.rl_business;
      LinearLayout rlBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rlBusiness == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView7;
      RecyclerView mRecyclerView7 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView7 == null) {
        break missingId;
      }

      id = R.id.iv_no_data7;
      ImageView ivNoData7 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData7 == null) {
        break missingId;
      }

      return new FragmentDialhotBinding((ScrollView) rootView, mBanner, llCustomize, tv5, llNewest, llRank, llSimple, llCartoons, llColor, llBusiness, llData, tv6, rlHot, tv1, tv2, mRecyclerView1, ivNoData1, rlNew, mRecyclerView2, ivNoData2, rlData, tv14, tv15, mRecyclerView3, ivNoData3, rlSimple, tv16, tv17, mRecyclerView4, ivNoData4, rlCartoons, tv18, tv19, mRecyclerView5, ivNoData5, rlColor, tv20, tv21, mRecyclerView6, ivNoData6, rlBusiness, tv22, tv23, mRecyclerView7, ivNoData7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
