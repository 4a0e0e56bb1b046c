/*
 * Offers typed references to a title bar, two text views, an EditText and a RecyclerView from
 * R.layout.activity_mine_page. Instances are made only by bind, called directly or after inflate
 * has built the tree through Bindings.inflate. bind casts the root to LinearLayout, and the
 * private constructor does the lookups.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_mine_page, looked up once by id. */
public final class ActivityMinePageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  public final TextView tvHead;
  public final EditText etValue;
  public final TextView btnNext;
  public final RecyclerView rvList;

  /**
   * Each field is matched to its snake_case id, such as rvList to R.id.rv_list, and set once
   * through Bindings.require.
   */
  private ActivityMinePageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    topBar = Bindings.require(rootView, R.id.top_bar);
    tvHead = Bindings.require(rootView, R.id.tv_head);
    etValue = Bindings.require(rootView, R.id.et_value);
    btnNext = Bindings.require(rootView, R.id.btn_next);
    rvList = Bindings.require(rootView, R.id.rv_list);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Leaves the handling of parent and attach to Bindings.inflate and binds its result.
   */
  @NonNull
  public static ActivityMinePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_mine_page, parent, attach));
  }

  @NonNull
  public static ActivityMinePageBinding bind(@NonNull View rootView) {
    return new ActivityMinePageBinding((LinearLayout) rootView);
  }
}
