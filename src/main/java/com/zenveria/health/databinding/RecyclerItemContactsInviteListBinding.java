/*
 * Holds the views of one contacts-invite row: an avatar, a link name, a registered nickname and an
 * action text. Building the holder once per row lets an adapter rebind it without new id searches.
 * Every path ends in bind, which casts the root to ConstraintLayout before the constructor looks
 * up the four views.
 */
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
import com.zenveria.health.R;

/** The views of R.layout.recycler_item_contacts_invite_list, looked up once by id. */
public final class RecyclerItemContactsInviteListBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView ivContactsInviteItemAvatar;
  public final TextView tvContactsInviteItemLinkName;
  public final TextView tvContactsInviteRegisterItemNickName;
  public final TextView tvBtnContactsInviteItemAction;

  private RecyclerItemContactsInviteListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    ivContactsInviteItemAvatar = Bindings.require(rootView, R.id.iv_contacts_invite_item_avatar);
    tvContactsInviteItemLinkName = Bindings.require(rootView, R.id.tv_contacts_invite_item_link_name);
    tvContactsInviteRegisterItemNickName = Bindings.require(rootView, R.id.tv_contacts_invite_register_item_nick_name);
    tvBtnContactsInviteItemAction = Bindings.require(rootView, R.id.tv_btn_contacts_invite_item_action);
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
  public static RecyclerItemContactsInviteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // The parent and attach flag pass straight through to the inflation helper before bind runs.
    return bind(Bindings.inflate(inflater, R.layout.recycler_item_contacts_invite_list, parent, attach));
  }

  @NonNull
  public static RecyclerItemContactsInviteListBinding bind(@NonNull View rootView) {
    // A row root of any type other than ConstraintLayout throws ClassCastException here.
    return new RecyclerItemContactsInviteListBinding((ConstraintLayout) rootView);
  }
}
