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

/** The views of R.layout.dialog_bottom_env_set, looked up once by id. */
public final class DialogBottomEnvSetBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvDesc;
  public final TextView tvDev;
  public final TextView tvSit;
  public final TextView tvUat;
  public final TextView tvPro;

  private DialogBottomEnvSetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Holds the description and four option text views of dialog_bottom_env_set, found once on its
    // LinearLayout root. inflate builds the tree with Bindings.inflate and passes it to bind,
    // which casts the root and runs the constructor. bind can also wrap a tree inflated elsewhere.
    tvDesc = Bindings.require(rootView, R.id.tv_desc);
    tvDev = Bindings.require(rootView, R.id.tv_dev);
    tvSit = Bindings.require(rootView, R.id.tv_sit);
    tvUat = Bindings.require(rootView, R.id.tv_uat);
    tvPro = Bindings.require(rootView, R.id.tv_pro);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEnvSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEnvSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.dialog_bottom_env_set, parent, attach));
  }

  @NonNull
  public static DialogBottomEnvSetBinding bind(@NonNull View rootView) {
    return new DialogBottomEnvSetBinding((LinearLayout) rootView);
  }
}
