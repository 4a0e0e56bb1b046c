/*
 * Holds typed references to R.layout.activity_generate_card2: a title bar, an EditText for the
 * card name and a generate TextView. Callers inflate the layout here or pass an existing root to
 * bind. bind casts the root and runs the private constructor, which looks up each view once.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_generate_card2, looked up once by id. */
public final class ActivityGenerateCard2Binding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final EditText etCardName;
  public final TextView btnGenerate;

  /**
   * Resolves the three views under rootView with Bindings.require, one id per field, in
   * declaration order.
   */
  private ActivityGenerateCard2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.m_top_bar);
    etCardName = Bindings.require(rootView, R.id.et_card_name);
    btnGenerate = Bindings.require(rootView, R.id.btn_generate);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateCard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_generate_card2, parent, attach));
  }

  @NonNull
  public static ActivityGenerateCard2Binding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ActivityGenerateCard2Binding((LinearLayout) rootView);
  }
}
