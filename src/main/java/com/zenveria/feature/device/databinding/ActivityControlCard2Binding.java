/*
 * Binds R.layout.activity_control_card2: a title bar, the CheckBox cbOk, a tip TextView and a
 * generate TextView. Both inflate forms build the tree via Bindings.inflate and then call bind,
 * which casts the root and runs the private constructor. The constructor resolves each view once
 * into a final field.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_control_card2, looked up once by id. */
public final class ActivityControlCard2Binding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final CheckBox cbOk;
  public final TextView tvTip;
  public final TextView btnGenerate;

  /**
   * Each field takes Bindings.require's result for its id under rootView. cbOk is typed CheckBox,
   * so R.id.cb_ok is expected to be one.
   */
  private ActivityControlCard2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.m_top_bar);
    cbOk = Bindings.require(rootView, R.id.cb_ok);
    tvTip = Bindings.require(rootView, R.id.tv_tip);
    btnGenerate = Bindings.require(rootView, R.id.btn_generate);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach false mean the inflated tree is not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlCard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_control_card2, parent, attach));
  }

  @NonNull
  public static ActivityControlCard2Binding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the root is a LinearLayout.
    return new ActivityControlCard2Binding((LinearLayout) rootView);
  }
}
