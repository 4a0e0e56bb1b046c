/*
 * Holds the root LinearLayout of the notify-open tip dialog and its single confirm text view,
 * found once by id in the private constructor. inflate builds the tree through Bindings.inflate
 * and returns bind's result. Inflating a new tree and binding an existing root therefore produce
 * the same kind of object.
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
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.dialog_notify_open_tip, looked up once by id. */
public final class DialogNotifyOpenTipBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView btConfirm;

  private DialogNotifyOpenTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    btConfirm = Bindings.require(rootView, R.id.bt_confirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyOpenTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyOpenTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_notify_open_tip, parent, attach));
  }

  @NonNull
  public static DialogNotifyOpenTipBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; any other view type fails here with ClassCastException.
    return new DialogNotifyOpenTipBinding((LinearLayout) rootView);
  }
}
