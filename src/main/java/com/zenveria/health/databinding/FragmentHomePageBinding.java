package com.zenveria.health.databinding;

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
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenveria.commonui.view.CommonNotifyView;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.fragment_home_page, looked up once by id. */
public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final ImageView ivMenuMore;

  @NonNull
  public final CommonNotifyView notifyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutHomeStepBinding llSport;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final RecyclerView rvWonderful;

  private FragmentHomePageBinding(@NonNull LinearLayout rootView, @NonNull View placeholderView, @NonNull ImageView ivMenuMore, @NonNull CommonNotifyView notifyView, @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutHomeStepBinding llSport, @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvData, @NonNull TextView tvRecord, @NonNull RecyclerView rvWonderful) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.ivMenuMore = ivMenuMore;
    this.notifyView = notifyView;
    this.refreshLayout = refreshLayout;
    this.llSport = llSport;
    this.rvMenu = rvMenu;
    this.rvData = rvData;
    this.tvRecord = tvRecord;
    this.rvWonderful = rvWonderful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.ivMenuMore;
      ImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.notifyView;
      CommonNotifyView notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.llSport;
      View llSportView = ViewBindings.findChildViewById(rootView, id);
      if (llSportView == null) {
        break missingId;
      }
      LayoutHomeStepBinding llSport = LayoutHomeStepBinding.bind(llSportView);

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.rvWonderful;
      RecyclerView rvWonderful = ViewBindings.findChildViewById(rootView, id);
      if (rvWonderful == null) {
        break missingId;
      }

      return new FragmentHomePageBinding((LinearLayout) rootView, placeholderView, ivMenuMore, notifyView, refreshLayout, llSport, rvMenu, rvData, tvRecord, rvWonderful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
