/*
 * Binds the selection screen: an avatar, a user name, and two ConstraintLayout groups, each
 * followed by a background ImageView. Creation runs inflate, then bind, then the constructor, as
 * in the sibling bindings. Unlike them, this class carries no @NonNull or @Nullable annotations,
 * so Kotlin callers see platform types.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.activity_select_business, looked up once by id. */
public final class ActivitySelectBusinessBinding implements ViewBinding {
  /**
   * The field is named root rather than rootView; getRoot returns it as a LinearLayout.
   */
  private final LinearLayout root;
  public final ImageView ivAvatar;
  public final TextView tvUserName;
  public final ConstraintLayout cl1;
  public final ImageView ivSelectWatchBg;
  public final ConstraintLayout cl2;
  public final ImageView ivSelectHeadphoneBg;

  /**
   * Resolves all six children by id once; none of the fields is reassigned afterwards.
   */
  private ActivitySelectBusinessBinding(LinearLayout root) {
    this.root = root;
    ivAvatar = Bindings.require(root, R.id.ivAvatar);
    tvUserName = Bindings.require(root, R.id.tvUserName);
    cl1 = Bindings.require(root, R.id.cl1);
    ivSelectWatchBg = Bindings.require(root, R.id.ivSelectWatchBg);
    cl2 = Bindings.require(root, R.id.cl2);
    ivSelectHeadphoneBg = Bindings.require(root, R.id.ivSelectHeadphoneBg);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivitySelectBusinessBinding inflate(LayoutInflater inflater) {
    // Passes null for parent and false for attach, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectBusinessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_select_business, parent, attach));
  }

  public static ActivitySelectBusinessBinding bind(View view) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivitySelectBusinessBinding((LinearLayout) view);
  }
}
