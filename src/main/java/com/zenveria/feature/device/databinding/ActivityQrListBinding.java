/*
 * Binds the QR list screen: a title bar, the RecyclerView of entries, an empty-state text and an
 * add text, all resolved once from the root LinearLayout. The inflate overloads inflate the layout
 * through Bindings.inflate and delegate to bind, which wraps the root via the private constructor.
 */
package com.zenveria.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_qr_list, looked up once by id. */
public final class ActivityQrListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final RecyclerView rvQr;
  public final TextView tvQrEmpty;
  public final TextView tvQrAdd;

  private ActivityQrListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    rvQr = Bindings.require(rootView, R.id.rv_qr);
    tvQrEmpty = Bindings.require(rootView, R.id.tv_qr_empty);
    tvQrAdd = Bindings.require(rootView, R.id.tv_qr_add);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact LinearLayout that bind received, the root the four lookups ran against.
    return rootView;
  }

  @NonNull
  public static ActivityQrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // The parent and attach arguments go straight to Bindings.inflate. The return value is still
    // this binding, not the parent.
    return bind(Bindings.inflate(inflater, R.layout.activity_qr_list, parent, attach));
  }

  @NonNull
  public static ActivityQrListBinding bind(@NonNull View rootView) {
    return new ActivityQrListBinding((LinearLayout) rootView);
  }
}
