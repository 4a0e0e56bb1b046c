package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.activity_friend_invite, looked up once by id. */
public final class ActivityFriendInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvRvCode;

  @NonNull
  public final ConstraintLayout clThirdPlat;

  @NonNull
  public final ConstraintLayout clBook;

  @NonNull
  public final ConstraintLayout clScan;

  private ActivityFriendInviteBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar, @NonNull TextView tvSearch, @NonNull TextView tvRvCode, @NonNull ConstraintLayout clThirdPlat, @NonNull ConstraintLayout clBook, @NonNull ConstraintLayout clScan) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.tvRvCode = tvRvCode;
    this.clThirdPlat = clThirdPlat;
    this.clBook = clBook;
    this.clScan = clScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvRvCode;
      TextView tvRvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvCode == null) {
        break missingId;
      }

      id = R.id.clThirdPlat;
      ConstraintLayout clThirdPlat = ViewBindings.findChildViewById(rootView, id);
      if (clThirdPlat == null) {
        break missingId;
      }

      id = R.id.clBook;
      ConstraintLayout clBook = ViewBindings.findChildViewById(rootView, id);
      if (clBook == null) {
        break missingId;
      }

      id = R.id.clScan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      return new ActivityFriendInviteBinding((LinearLayout) rootView, titleBar, tvSearch, tvRvCode, clThirdPlat, clBook, clScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
