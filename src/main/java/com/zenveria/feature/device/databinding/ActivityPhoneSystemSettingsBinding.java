/*
 * Exposes the title bar and the two text views used as buttons on the phone system settings
 * screen, each found once by id against a single root. Calls flow from inflate to bind to the
 * private constructor. bind can also be used alone on a root that was inflated elsewhere, as long
 * as that root is a LinearLayout.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_phone_system_settings, looked up once by id. */
public final class ActivityPhoneSystemSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final TextView btSetting;
  public final TextView btComplete;

  /**
   * Each lookup runs against rootView and its result is stored in a final field, so views replaced
   * in the tree later are not picked up.
   */
  private ActivityPhoneSystemSettingsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    btSetting = Bindings.require(rootView, R.id.bt_setting);
    btComplete = Bindings.require(rootView, R.id.bt_complete);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSystemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_phone_system_settings, parent, attach));
  }

  @NonNull
  public static ActivityPhoneSystemSettingsBinding bind(@NonNull View rootView) {
    return new ActivityPhoneSystemSettingsBinding((LinearLayout) rootView);
  }
}
