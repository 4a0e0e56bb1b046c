package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.activity_friend_add, looked up once by id. */
public final class ActivityFriendAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvAddById;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMyQr;

  private ActivityFriendAddBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar, @NonNull TextView tvAddById, @NonNull TextView tvInvite, @NonNull TextView tvMyQr) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tvAddById = tvAddById;
    this.tvInvite = tvInvite;
    this.tvMyQr = tvMyQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tvAddById;
      TextView tvAddById = ViewBindings.findChildViewById(rootView, id);
      if (tvAddById == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvMyQr;
      TextView tvMyQr = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQr == null) {
        break missingId;
      }

      return new ActivityFriendAddBinding((LinearLayout) rootView, mTopBar, tvAddById, tvInvite, tvMyQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
