/*
 * Binds the title, the message and two more text views of dialog_common_center_tip, resolved once
 * on its LinearLayout root. Construction always flows through bind, whether the tree comes from
 * inflate or from the caller, so every lookup happens in the private constructor.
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

/** The views of R.layout.dialog_common_center_tip, looked up once by id. */
public final class DialogCommonCenterTipBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTipTitle;
  public final TextView tvTipMsg;
  public final TextView tvTipRed;
  public final TextView tvTipGreen;

  private DialogCommonCenterTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // A lookup that finds nothing throws NullPointerException. If an id appears twice in the tree,
    // findViewById returns the first match of its depth-first search.
    tvTipTitle = Bindings.require(rootView, R.id.tv_tip_title);
    tvTipMsg = Bindings.require(rootView, R.id.tv_tip_msg);
    tvTipRed = Bindings.require(rootView, R.id.tv_tip_red);
    tvTipGreen = Bindings.require(rootView, R.id.tv_tip_green);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCenterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonCenterTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_common_center_tip, parent, attach));
  }

  @NonNull
  public static DialogCommonCenterTipBinding bind(@NonNull View rootView) {
    return new DialogCommonCenterTipBinding((LinearLayout) rootView);
  }
}
