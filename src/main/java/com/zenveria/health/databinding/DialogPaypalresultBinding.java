/*
 * Binds a content text and three numbered text views of dialog_paypalresult on a LinearLayout
 * root. Bindings.inflate creates the tree, bind casts the root, and the constructor resolves the
 * four views in declared order.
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

/** The views of R.layout.dialog_paypalresult, looked up once by id. */
public final class DialogPaypalresultBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvContent;
  public final TextView tv1;
  public final TextView tv2;
  public final TextView tv3;

  private DialogPaypalresultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvContent = Bindings.require(rootView, R.id.tvContent);
    // The ids tv1, tv2 and tv3 are the same R.id constants that dialog_paytype uses, but each
    // binding searches only its own root, so the two dialogs never pick up each other's views.
    tv1 = Bindings.require(rootView, R.id.tv1);
    tv2 = Bindings.require(rootView, R.id.tv2);
    tv3 = Bindings.require(rootView, R.id.tv3);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaypalresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaypalresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_paypalresult, parent, attach));
  }

  @NonNull
  public static DialogPaypalresultBinding bind(@NonNull View rootView) {
    return new DialogPaypalresultBinding((LinearLayout) rootView);
  }
}
