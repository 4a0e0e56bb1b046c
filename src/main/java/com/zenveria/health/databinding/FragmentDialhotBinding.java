/*
 * Binds R.layout.fragment_dialhot, a ScrollView root holding an ImageBanner, eight ll_*
 * LinearLayouts, and seven numbered RecyclerViews mRecyclerView1 to mRecyclerView7, each paired
 * with an ImageView ivNoData1 to ivNoData7 and grouped under rl_* LinearLayouts and tv* labels.
 * The private constructor resolves all forty-four references in declaration order, so code that
 * drives the lists reads fields instead of searching the tree. Both inflate overloads end in bind
 * and its cast to ScrollView.
 */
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
import com.zenveria.health.R;
import com.zenveria.health.widget.ImageBanner;

/** The views of R.layout.fragment_dialhot, looked up once by id. */
public final class FragmentDialhotBinding implements ViewBinding {
  private final ScrollView rootView;
  /**
   * mBanner is typed as the app's ImageBanner widget, so the view with id mBanner must be that
   * class or a subclass.
   */
  public final ImageBanner mBanner;
  public final LinearLayout llCustomize;
  public final TextView tv5;
  public final LinearLayout llNewest;
  public final LinearLayout llRank;
  public final LinearLayout llSimple;
  public final LinearLayout llCartoons;
  public final LinearLayout llColor;
  public final LinearLayout llBusiness;
  public final LinearLayout llData;
  public final TextView tv6;
  public final LinearLayout rlHot;
  public final TextView tv1;
  public final TextView tv2;
  public final RecyclerView mRecyclerView1;
  public final ImageView ivNoData1;
  public final LinearLayout rlNew;
  public final RecyclerView mRecyclerView2;
  public final ImageView ivNoData2;
  public final LinearLayout rlData;
  public final TextView tv14;
  public final TextView tv15;
  public final RecyclerView mRecyclerView3;
  public final ImageView ivNoData3;
  public final LinearLayout rlSimple;
  public final TextView tv16;
  public final TextView tv17;
  public final RecyclerView mRecyclerView4;
  public final ImageView ivNoData4;
  public final LinearLayout rlCartoons;
  public final TextView tv18;
  public final TextView tv19;
  public final RecyclerView mRecyclerView5;
  public final ImageView ivNoData5;
  public final LinearLayout rlColor;
  public final TextView tv20;
  public final TextView tv21;
  public final RecyclerView mRecyclerView6;
  public final ImageView ivNoData6;
  public final LinearLayout rlBusiness;
  public final TextView tv22;
  public final TextView tv23;
  public final RecyclerView mRecyclerView7;
  public final ImageView ivNoData7;

  /**
   * Performs forty-four lookups from rootView on every bind call, so reuse an existing binding
   * rather than binding the same root again.
   */
  private FragmentDialhotBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    mBanner = Bindings.require(rootView, R.id.mBanner);
    // Layout ids use underscores (ll_customize) while fields are camelCase (llCustomize); when an
    // id changes in the XML, the R.id reference on this line and the lines around it is what must
    // follow.
    llCustomize = Bindings.require(rootView, R.id.ll_customize);
    tv5 = Bindings.require(rootView, R.id.tv5);
    llNewest = Bindings.require(rootView, R.id.ll_newest);
    llRank = Bindings.require(rootView, R.id.ll_rank);
    llSimple = Bindings.require(rootView, R.id.ll_simple);
    llCartoons = Bindings.require(rootView, R.id.ll_cartoons);
    llColor = Bindings.require(rootView, R.id.ll_color);
    llBusiness = Bindings.require(rootView, R.id.ll_business);
    llData = Bindings.require(rootView, R.id.ll_data);
    tv6 = Bindings.require(rootView, R.id.tv6);
    // Like the ll* fields, all seven rl* fields are typed LinearLayout, so those ids must resolve
    // to LinearLayout views or subclasses.
    rlHot = Bindings.require(rootView, R.id.rl_hot);
    tv1 = Bindings.require(rootView, R.id.tv1);
    tv2 = Bindings.require(rootView, R.id.tv2);
    // Nothing in this class links mRecyclerViewN to ivNoDataN; the pairing rests only on the
    // matching suffix, so code that uses them together must keep the numbers aligned, e.g.
    // mRecyclerView3 with ivNoData3 under rlData.
    mRecyclerView1 = Bindings.require(rootView, R.id.mRecyclerView1);
    ivNoData1 = Bindings.require(rootView, R.id.iv_no_data1);
    // In declaration order rlNew is followed directly by mRecyclerView2, whereas each of the other
    // six rl* fields is followed by two tv* fields.
    rlNew = Bindings.require(rootView, R.id.rl_new);
    mRecyclerView2 = Bindings.require(rootView, R.id.mRecyclerView2);
    ivNoData2 = Bindings.require(rootView, R.id.iv_no_data2);
    rlData = Bindings.require(rootView, R.id.rl_data);
    tv14 = Bindings.require(rootView, R.id.tv14);
    tv15 = Bindings.require(rootView, R.id.tv15);
    mRecyclerView3 = Bindings.require(rootView, R.id.mRecyclerView3);
    ivNoData3 = Bindings.require(rootView, R.id.iv_no_data3);
    rlSimple = Bindings.require(rootView, R.id.rl_simple);
    tv16 = Bindings.require(rootView, R.id.tv16);
    tv17 = Bindings.require(rootView, R.id.tv17);
    mRecyclerView4 = Bindings.require(rootView, R.id.mRecyclerView4);
    ivNoData4 = Bindings.require(rootView, R.id.iv_no_data4);
    rlCartoons = Bindings.require(rootView, R.id.rl_cartoons);
    tv18 = Bindings.require(rootView, R.id.tv18);
    tv19 = Bindings.require(rootView, R.id.tv19);
    mRecyclerView5 = Bindings.require(rootView, R.id.mRecyclerView5);
    ivNoData5 = Bindings.require(rootView, R.id.iv_no_data5);
    rlColor = Bindings.require(rootView, R.id.rl_color);
    tv20 = Bindings.require(rootView, R.id.tv20);
    tv21 = Bindings.require(rootView, R.id.tv21);
    mRecyclerView6 = Bindings.require(rootView, R.id.mRecyclerView6);
    ivNoData6 = Bindings.require(rootView, R.id.iv_no_data6);
    rlBusiness = Bindings.require(rootView, R.id.rl_business);
    tv22 = Bindings.require(rootView, R.id.tv22);
    tv23 = Bindings.require(rootView, R.id.tv23);
    mRecyclerView7 = Bindings.require(rootView, R.id.mRecyclerView7);
    ivNoData7 = Bindings.require(rootView, R.id.iv_no_data7);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialhotBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root (null parent, attach false); the caller must place getRoot() into
    // the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialhotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_dialhot, parent, attach));
  }

  @NonNull
  public static FragmentDialhotBinding bind(@NonNull View rootView) {
    // The cast demands a ScrollView root; any other root type throws ClassCastException before any
    // lookup.
    return new FragmentDialhotBinding((ScrollView) rootView);
  }
}
