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
import com.zenveria.health.R;

/** Direct references to the views of R.layout.fragment_mine_dial, looked up once by id. */
public final class FragmentMineDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMineDial;

  @NonNull
  public final TextView tvMineDialEmpty;

  private FragmentMineDialBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMineDial, @NonNull TextView tvMineDialEmpty) {
    this.rootView = rootView;
    this.rvMineDial = rvMineDial;
    this.tvMineDialEmpty = tvMineDialEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineDialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_mine_dial;
      RecyclerView rvMineDial = ViewBindings.findChildViewById(rootView, id);
      if (rvMineDial == null) {
        break missingId;
      }

      id = R.id.tv_mine_dial_empty;
      TextView tvMineDialEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMineDialEmpty == null) {
        break missingId;
      }

      return new FragmentMineDialBinding((LinearLayout) rootView, rvMineDial, tvMineDialEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
