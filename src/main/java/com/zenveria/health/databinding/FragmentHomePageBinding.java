/*
 * Binds R.layout.fragment_home_page, a LinearLayout root holding a placeholder view, a menu icon,
 * a CommonNotifyView, a SmartRefreshLayout, a nested LayoutHomeStepBinding, three RecyclerViews
 * and a text view. Both inflate overloads lead into bind, and the private constructor resolves
 * each reference, including the nested binding for the llSport section.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenveria.commonui.view.CommonNotifyView;
import com.zenveria.health.R;

/** The views of R.layout.fragment_home_page, looked up once by id. */
public final class FragmentHomePageBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Typed plain View, so any view class with id placeholderView satisfies the assignment.
   */
  public final View placeholderView;
  public final ImageView ivMenuMore;
  public final CommonNotifyView notifyView;
  /**
   * Typed as SmartRefreshLayout from the scwang library; a different class under
   * R.id.refreshLayout fails the implicit cast.
   */
  public final SmartRefreshLayout refreshLayout;
  public final LayoutHomeStepBinding llSport;
  public final RecyclerView rvMenu;
  public final RecyclerView rvData;
  public final TextView tvRecord;
  public final RecyclerView rvWonderful;

  private FragmentHomePageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    placeholderView = Bindings.require(rootView, R.id.placeholderView);
    ivMenuMore = Bindings.require(rootView, R.id.ivMenuMore);
    notifyView = Bindings.require(rootView, R.id.notifyView);
    refreshLayout = Bindings.require(rootView, R.id.refreshLayout);
    // The view found by R.id.llSport is handed to LayoutHomeStepBinding.bind as its root, so that
    // binding resolves its own children under it and its own bind decides which root type is
    // accepted.
    llSport = LayoutHomeStepBinding.bind(Bindings.require(rootView, R.id.llSport));
    rvMenu = Bindings.require(rootView, R.id.rvMenu);
    rvData = Bindings.require(rootView, R.id.rvData);
    tvRecord = Bindings.require(rootView, R.id.tvRecord);
    rvWonderful = Bindings.require(rootView, R.id.rvWonderful);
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
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_home_page, parent, attach));
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    return new FragmentHomePageBinding((LinearLayout) rootView);
  }
}
