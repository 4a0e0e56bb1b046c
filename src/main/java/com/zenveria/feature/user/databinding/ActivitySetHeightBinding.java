package com.zenveria.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.user.R;

/**
 * Holds the views of R.layout.activity_set_height that its screen touches, looked up once by ID.
 */
public final class ActivitySetHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final NumberPicker npHeight;

  @NonNull
  public final NumberPicker npWeight;

  @NonNull
  public final TextView btnNext;

  private ActivitySetHeightBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar, @NonNull NumberPicker npHeight, @NonNull NumberPicker npWeight, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.npHeight = npHeight;
    this.npWeight = npWeight;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetHeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.np_height;
      NumberPicker npHeight = ViewBindings.findChildViewById(rootView, id);
      if (npHeight == null) {
        break missingId;
      }

      id = R.id.np_weight;
      NumberPicker npWeight = ViewBindings.findChildViewById(rootView, id);
      if (npWeight == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      return new ActivitySetHeightBinding((LinearLayout) rootView, titleBar, npHeight, npWeight, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
