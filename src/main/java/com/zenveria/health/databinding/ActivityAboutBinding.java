/*
 * Holds the title bar and three text views of one inflated layout whose root is a LinearLayout.
 * Both inflate overloads lead into bind, which casts the root and hands it to the private
 * constructor. There each field is filled by a single Bindings.require lookup against that root.
 * Callers then read the public fields and place getRoot() wherever the view tree is shown.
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
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_about, looked up once by id. */
public final class ActivityAboutBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  public final TextView tvName;
  public final TextView tvEmail;
  public final TextView tvTip;

  private ActivityAboutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups run in the constructor so the fields can be final, and later reads never search the
    // tree again.
    topBar = Bindings.require(rootView, R.id.top_bar);
    tvName = Bindings.require(rootView, R.id.tv_name);
    tvEmail = Bindings.require(rootView, R.id.tv_email);
    tvTip = Bindings.require(rootView, R.id.tv_tip);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_about, parent, attach));
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    return new ActivityAboutBinding((LinearLayout) rootView);
  }
}
