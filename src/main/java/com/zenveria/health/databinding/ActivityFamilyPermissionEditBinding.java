/*
 * Exposes a title bar, two TextViews and six SwitchCompat toggles from a LinearLayout-rooted
 * layout. A caller gets an instance through inflate, which runs Bindings.inflate on
 * R.layout.activity_family_permission_edit, or through bind on an existing tree. Both paths reach
 * the constructor, which looks up all nine children by id. The binding stores no checked state of
 * its own: each switch's state lives in its SwitchCompat, so reading a toggle means asking that
 * view.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_family_permission_edit, looked up once by id. */
public final class ActivityFamilyPermissionEditBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final TextView tvName;
  public final SwitchCompat swLocation;
  public final SwitchCompat swHeart;
  public final SwitchCompat swBloodOxygen;
  public final SwitchCompat swSleep;
  public final SwitchCompat swFatigue;
  public final SwitchCompat swBreathe;
  public final TextView tvConfirm;

  private ActivityFamilyPermissionEditBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    tvName = Bindings.require(rootView, R.id.tvName);
    // The six switches are separate views with separate ids, so a change listener set on one does
    // not affect the others.
    swLocation = Bindings.require(rootView, R.id.swLocation);
    swHeart = Bindings.require(rootView, R.id.swHeart);
    swBloodOxygen = Bindings.require(rootView, R.id.swBloodOxygen);
    swSleep = Bindings.require(rootView, R.id.swSleep);
    swFatigue = Bindings.require(rootView, R.id.swFatigue);
    swBreathe = Bindings.require(rootView, R.id.swBreathe);
    tvConfirm = Bindings.require(rootView, R.id.tvConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyPermissionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyPermissionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_family_permission_edit, parent, attach));
  }

  @NonNull
  public static ActivityFamilyPermissionEditBinding bind(@NonNull View rootView) {
    return new ActivityFamilyPermissionEditBinding((LinearLayout) rootView);
  }
}
