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
import com.zenveria.health.R;

/** Direct references to the views of R.layout.friend_add_pop, looked up once by id. */
public final class FriendAddPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnQr;

  @NonNull
  public final TextView btnIllustrate;

  private FriendAddPopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInvite, @NonNull TextView btnQr, @NonNull TextView btnIllustrate) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnQr = btnQr;
    this.btnIllustrate = btnIllustrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendAddPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendAddPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_add_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendAddPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnInvite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnQr;
      TextView btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.btnIllustrate;
      TextView btnIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (btnIllustrate == null) {
        break missingId;
      }

      return new FriendAddPopBinding((LinearLayout) rootView, btnInvite, btnQr, btnIllustrate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
