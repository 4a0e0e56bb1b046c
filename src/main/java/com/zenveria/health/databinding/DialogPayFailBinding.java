/*
 * Holds two text views of dialog_pay_fail, found once on its LinearLayout root. Both inflate
 * overloads end in bind, which casts the root and runs the constructor, so bind can also wrap a
 * tree from elsewhere.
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

/** The views of R.layout.dialog_pay_fail, looked up once by id. */
public final class DialogPayFailBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvSeeOrder;
  public final TextView tvPayFailClose;

  private DialogPayFailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvSeeOrder = Bindings.require(rootView, R.id.tv_see_order);
    // If tv_pay_fail_close is absent, the exception names it even though tv_see_order was already
    // found.
    tvPayFailClose = Bindings.require(rootView, R.id.tv_pay_fail_close);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_pay_fail, parent, attach));
  }

  @NonNull
  public static DialogPayFailBinding bind(@NonNull View rootView) {
    return new DialogPayFailBinding((LinearLayout) rootView);
  }
}
