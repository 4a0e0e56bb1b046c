/*
 * Holds the content text and two action text views of dialog_private_agreement_tip, resolved once
 * on a LinearLayout root. Each inflate overload passes the tree from Bindings.inflate to bind,
 * whose cast and constructor produce the binding.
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

/** The views of R.layout.dialog_private_agreement_tip, looked up once by id. */
public final class DialogPrivateAgreementTipBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvContent;
  public final TextView tvRed;
  public final TextView tvBlue;

  private DialogPrivateAgreementTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups stop at the first missing id, whose resource name appears in the
    // NullPointerException message.
    tvContent = Bindings.require(rootView, R.id.tvContent);
    tvRed = Bindings.require(rootView, R.id.tvRed);
    tvBlue = Bindings.require(rootView, R.id.tvBlue);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateAgreementTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateAgreementTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // If attach is true while parent is null, Bindings.inflate fails when it calls addView on the
    // parent.
    return bind(Bindings.inflate(inflater, R.layout.dialog_private_agreement_tip, parent, attach));
  }

  @NonNull
  public static DialogPrivateAgreementTipBinding bind(@NonNull View rootView) {
    return new DialogPrivateAgreementTipBinding((LinearLayout) rootView);
  }
}
