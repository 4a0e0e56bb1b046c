package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.recycler_item_contacts_invite_list, looked up once by id. */
public final class RecyclerItemContactsInviteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContactsInviteItemAvatar;

  @NonNull
  public final TextView tvContactsInviteItemLinkName;

  @NonNull
  public final TextView tvContactsInviteRegisterItemNickName;

  @NonNull
  public final TextView tvBtnContactsInviteItemAction;

  private RecyclerItemContactsInviteListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContactsInviteItemAvatar, @NonNull TextView tvContactsInviteItemLinkName, @NonNull TextView tvContactsInviteRegisterItemNickName, @NonNull TextView tvBtnContactsInviteItemAction) {
    this.rootView = rootView;
    this.ivContactsInviteItemAvatar = ivContactsInviteItemAvatar;
    this.tvContactsInviteItemLinkName = tvContactsInviteItemLinkName;
    this.tvContactsInviteRegisterItemNickName = tvContactsInviteRegisterItemNickName;
    this.tvBtnContactsInviteItemAction = tvBtnContactsInviteItemAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemContactsInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemContactsInviteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_contacts_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemContactsInviteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_contacts_invite_item_avatar;
      ImageView ivContactsInviteItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsInviteItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_contacts_invite_item_link_name;
      TextView tvContactsInviteItemLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsInviteItemLinkName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_invite_register_item_nick_name;
      TextView tvContactsInviteRegisterItemNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsInviteRegisterItemNickName == null) {
        break missingId;
      }

      id = R.id.tv_btn_contacts_invite_item_action;
      TextView tvBtnContactsInviteItemAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnContactsInviteItemAction == null) {
        break missingId;
      }

      return new RecyclerItemContactsInviteListBinding((ConstraintLayout) rootView, ivContactsInviteItemAvatar, tvContactsInviteItemLinkName, tvContactsInviteRegisterItemNickName, tvBtnContactsInviteItemAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
