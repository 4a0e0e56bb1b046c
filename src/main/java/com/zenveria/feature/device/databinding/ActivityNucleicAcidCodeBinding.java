/*
 * Gives callers the title bar, the code image and the two text views of the nucleic-acid code
 * screen as final fields. Either inflate overload builds the tree via Bindings.inflate with this
 * layout and passes the root to bind. bind casts the root and calls the private constructor, which
 * resolves all four ids against that root with Bindings.require.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_nucleic_acid_code, looked up once by id. */
public final class ActivityNucleicAcidCodeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final ImageView ivCode;
  public final TextView tvCodeSelect;
  public final TextView tvCodeSend;

  private ActivityNucleicAcidCodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    ivCode = Bindings.require(rootView, R.id.iv_code);
    tvCodeSelect = Bindings.require(rootView, R.id.tv_code_select);
    tvCodeSend = Bindings.require(rootView, R.id.tv_code_send);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNucleicAcidCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and attach false, so the new tree comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNucleicAcidCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_nucleic_acid_code, parent, attach));
  }

  @NonNull
  public static ActivityNucleicAcidCodeBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root view is not a LinearLayout.
    return new ActivityNucleicAcidCodeBinding((LinearLayout) rootView);
  }
}
