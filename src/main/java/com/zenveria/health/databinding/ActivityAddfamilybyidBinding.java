/*
 * Binds a title bar, an EditText, a TextView and a RecyclerView inside a LinearLayout root. The
 * static factories inflate R.layout.activity_addfamilybyid through Bindings.inflate and pass the
 * root to bind. Its cast and the constructor produce an instance with every field already looked
 * up, and nothing in the class changes after construction.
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

/** The views of R.layout.activity_addfamilybyid, looked up once by id. */
public final class ActivityAddfamilybyidBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final EditText etSearch;
  public final TextView tvRvCode;
  /**
   * This class sets no adapter or layout manager on the list; only the reference is held.
   */
  public final RecyclerView rvFollowList;

  private ActivityAddfamilybyidBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    etSearch = Bindings.require(rootView, R.id.etSearch);
    tvRvCode = Bindings.require(rootView, R.id.tvRvCode);
    rvFollowList = Bindings.require(rootView, R.id.rvFollowList);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddfamilybyidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddfamilybyidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // The layout id is fixed here, so this class cannot bind any other layout.
    return bind(Bindings.inflate(inflater, R.layout.activity_addfamilybyid, parent, attach));
  }

  @NonNull
  public static ActivityAddfamilybyidBinding bind(@NonNull View rootView) {
    return new ActivityAddfamilybyidBinding((LinearLayout) rootView);
  }
}
