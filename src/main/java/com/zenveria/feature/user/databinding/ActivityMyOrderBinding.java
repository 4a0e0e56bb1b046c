package com.zenveria.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.user.R;

/** Direct references to the views of R.layout.activity_my_order, looked up once by id. */
public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvOrderEmpty;

  @NonNull
  public final RecyclerView rvOrder;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar, @NonNull TextView tvOrderEmpty, @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tvOrderEmpty = tvOrderEmpty;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_order_empty;
      TextView tvOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEmpty == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((LinearLayout) rootView, mTopBar, tvOrderEmpty, rvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
