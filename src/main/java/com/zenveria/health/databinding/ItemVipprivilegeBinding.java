/*
 * Gives typed access to the logo image and the title text of the VIP privilege item. Both inflate
 * overloads pass the inflated root to bind, which casts it to LinearLayout, and the constructor
 * looks up the two children once.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.item_vipprivilege, looked up once by id. */
public final class ItemVipprivilegeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivLogo;
  public final TextView tvTitle;

  private ItemVipprivilegeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivLogo = Bindings.require(rootView, R.id.ivLogo);
    tvTitle = Bindings.require(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipprivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipprivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_vipprivilege, parent, attach));
  }

  @NonNull
  public static ItemVipprivilegeBinding bind(@NonNull View rootView) {
    // The cast is the only type check on the root; the child lookups follow in the constructor.
    return new ItemVipprivilegeBinding((LinearLayout) rootView);
  }
}
