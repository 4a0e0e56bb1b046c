package com.zenveria.feature.device.databinding;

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
import com.zenveria.feature.device.R;

/** Direct references to the views of R.layout.activity_clock, looked up once by id. */
public final class ActivityClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RecyclerView rvClock;

  @NonNull
  public final TextView tvAddClock;

  private ActivityClockBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar, @NonNull RecyclerView rvClock, @NonNull TextView tvAddClock) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvClock = rvClock;
    this.tvAddClock = tvAddClock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_clock;
      RecyclerView rvClock = ViewBindings.findChildViewById(rootView, id);
      if (rvClock == null) {
        break missingId;
      }

      id = R.id.tv_add_clock;
      TextView tvAddClock = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClock == null) {
        break missingId;
      }

      return new ActivityClockBinding((LinearLayout) rootView, titleBar, rvClock, tvAddClock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
