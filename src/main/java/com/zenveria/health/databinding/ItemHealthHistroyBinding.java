/*
 * Gives typed access to a LinearLayout root that holds four TextViews. inflate builds the views
 * with Bindings.inflate and hands them to bind. bind casts the root and calls the private
 * constructor, which fetches each TextView by id once with Bindings.require. Callers then read the
 * public final fields directly.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.item_health_histroy, looked up once by id. */
public final class ItemHealthHistroyBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tv1;
  public final TextView tvWarningInfo;
  public final TextView tvWarningType;
  public final TextView tvTime;

  private ItemHealthHistroyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The id is R.id.tv1, used as it stands.
    tv1 = Bindings.require(rootView, R.id.tv1);
    tvWarningInfo = Bindings.require(rootView, R.id.tvWarningInfo);
    tvWarningType = Bindings.require(rootView, R.id.tvWarningType);
    tvTime = Bindings.require(rootView, R.id.tvTime);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrower than ViewBinding's View return, so callers get LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemHealthHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthHistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // The parent and attach flag pass through unchanged, and the result always goes to bind.
    return bind(Bindings.inflate(inflater, R.layout.item_health_histroy, parent, attach));
  }

  @NonNull
  public static ItemHealthHistroyBinding bind(@NonNull View rootView) {
    // The cast runs before construction, so a wrongly typed root throws ClassCastException and no
    // TextView is fetched.
    return new ItemHealthHistroyBinding((LinearLayout) rootView);
  }
}
