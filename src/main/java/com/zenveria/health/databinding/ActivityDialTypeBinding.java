package com.zenveria.health.databinding;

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
import com.zenveria.health.R;

/** Direct references to the views of R.layout.activity_dial_type, looked up once by id. */
public final class ActivityDialTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rvDialType;

  @NonNull
  public final TextView tvDialTypeEmpty;

  private ActivityDialTypeBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar, @NonNull RecyclerView rvDialType, @NonNull TextView tvDialTypeEmpty) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.rvDialType = rvDialType;
    this.tvDialTypeEmpty = tvDialTypeEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dial_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rv_dial_type;
      RecyclerView rvDialType = ViewBindings.findChildViewById(rootView, id);
      if (rvDialType == null) {
        break missingId;
      }

      id = R.id.tv_dial_type_empty;
      TextView tvDialTypeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDialTypeEmpty == null) {
        break missingId;
      }

      return new ActivityDialTypeBinding((LinearLayout) rootView, mTopBar, rvDialType, tvDialTypeEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
