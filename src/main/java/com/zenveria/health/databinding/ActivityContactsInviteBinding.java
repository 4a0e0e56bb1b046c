/*
 * Holds a title bar and a RecyclerView found under a LinearLayout root. A caller gets an instance
 * from inflate, which inflates R.layout.activity_contacts_invite via Bindings.inflate, or from
 * bind when the tree already exists. Both paths end in the private constructor, which does the two
 * Bindings.require lookups.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_contacts_invite, looked up once by id. */
public final class ActivityContactsInviteBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final RecyclerView rvContacts;

  private ActivityContactsInviteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    rvContacts = Bindings.require(rootView, R.id.rvContacts);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to the constructor. It is typed narrowly so callers need
    // no cast, and it is the view to show or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityContactsInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_contacts_invite, parent, attach));
  }

  @NonNull
  public static ActivityContactsInviteBinding bind(@NonNull View rootView) {
    return new ActivityContactsInviteBinding((LinearLayout) rootView);
  }
}
