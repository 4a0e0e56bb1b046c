package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenveria.health.R;

/** Direct references to the views of R.layout.dialog_pay_fail, looked up once by id. */
public final class DialogPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayFailTitle;

  @NonNull
  public final TextView tvPayFailContent;

  @NonNull
  public final TextView tvSeeOrder;

  @NonNull
  public final TextView tvPayFailClose;

  private DialogPayFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayFailTitle, @NonNull TextView tvPayFailContent, @NonNull TextView tvSeeOrder, @NonNull TextView tvPayFailClose) {
    this.rootView = rootView;
    this.tvPayFailTitle = tvPayFailTitle;
    this.tvPayFailContent = tvPayFailContent;
    this.tvSeeOrder = tvSeeOrder;
    this.tvPayFailClose = tvPayFailClose;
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
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_pay_fail_title;
      TextView tvPayFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFailTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_fail_content;
      TextView tvPayFailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFailContent == null) {
        break missingId;
      }

      id = R.id.tv_see_order;
      TextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_fail_close;
      TextView tvPayFailClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFailClose == null) {
        break missingId;
      }

      return new DialogPayFailBinding((LinearLayout) rootView, tvPayFailTitle, tvPayFailContent, tvSeeOrder, tvPayFailClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
