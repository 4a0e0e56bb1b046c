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
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.activity_addfamilybyid, looked up once by id. */
public final class ActivityAddfamilybyidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvRvCode;

  @NonNull
  public final RecyclerView rvFollowList;

  private ActivityAddfamilybyidBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar, @NonNull EditText etSearch, @NonNull TextView tvRvCode, @NonNull RecyclerView rvFollowList) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.etSearch = etSearch;
    this.tvRvCode = tvRvCode;
    this.rvFollowList = rvFollowList;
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
  public static ActivityAddfamilybyidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addfamilybyid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddfamilybyidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tvRvCode;
      TextView tvRvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvCode == null) {
        break missingId;
      }

      id = R.id.rvFollowList;
      RecyclerView rvFollowList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowList == null) {
        break missingId;
      }

      return new ActivityAddfamilybyidBinding((LinearLayout) rootView, mTopBar, etSearch, tvRvCode, rvFollowList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
