/*
 * Binds two text views, five LinearLayout rows and two plain Views of dialog_paytype on a
 * LinearLayout root. inflate builds the tree through Bindings.inflate, and bind casts its root
 * before the constructor resolves all nine fields in declared order. Showing or hiding rows is
 * left to callers, since this class only finds them.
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

/** The views of R.layout.dialog_paytype, looked up once by id. */
public final class DialogPaytypeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tv1;
  public final TextView tv2;
  public final LinearLayout llAlipay;
  /**
   * Typed as View, so any view class under line1 or line2 is accepted without a
   * ClassCastException.
   */
  public final View line1;
  public final LinearLayout llWechat;
  public final LinearLayout llPaypal;
  public final View line2;
  public final LinearLayout llGooglepay;
  public final LinearLayout llRedemptionCode;

  private DialogPaytypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tv1 = Bindings.require(rootView, R.id.tv1);
    tv2 = Bindings.require(rootView, R.id.tv2);
    llAlipay = Bindings.require(rootView, R.id.llAlipay);
    // line1 is required like every other field, and a missing one throws just as a missing row
    // does.
    line1 = Bindings.require(rootView, R.id.line1);
    llWechat = Bindings.require(rootView, R.id.llWechat);
    llPaypal = Bindings.require(rootView, R.id.llPaypal);
    line2 = Bindings.require(rootView, R.id.line2);
    llGooglepay = Bindings.require(rootView, R.id.llGooglepay);
    llRedemptionCode = Bindings.require(rootView, R.id.llRedemptionCode);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaytypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_paytype, parent, attach));
  }

  @NonNull
  public static DialogPaytypeBinding bind(@NonNull View rootView) {
    return new DialogPaytypeBinding((LinearLayout) rootView);
  }
}
