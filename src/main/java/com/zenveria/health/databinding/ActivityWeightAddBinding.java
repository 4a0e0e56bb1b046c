package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.activity_weight_add, looked up once by id. */
public final class ActivityWeightAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TextView tvSave;

  private ActivityWeightAddBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar, @NonNull EditText etWeight, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.etWeight = etWeight;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weight_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityWeightAddBinding((LinearLayout) rootView, mTopBar, etWeight, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
