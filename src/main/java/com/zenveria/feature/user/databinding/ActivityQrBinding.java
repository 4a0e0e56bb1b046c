/*
 * Gives the QR screen typed fields for a title bar, two ImageViews and two TextViews, all under a
 * LinearLayout root. The inflate overloads build R.layout.activity_qr with Bindings.inflate and
 * hand the root to bind. bind casts it and runs the private constructor, which sets every public
 * final field through Bindings.require before the binding is returned, so callers never search the
 * tree themselves.
 */
package com.zenveria.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.user.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_qr, looked up once by id. */
public final class ActivityQrBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final ImageView ivAvatar;
  public final TextView tvName;
  public final TextView tvId;
  public final ImageView ivQr;

  private ActivityQrBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    ivAvatar = Bindings.require(rootView, R.id.ivAvatar);
    tvName = Bindings.require(rootView, R.id.tvName);
    tvId = Bindings.require(rootView, R.id.tvId);
    ivQr = Bindings.require(rootView, R.id.ivQr);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_qr, parent, attach));
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException if the layout's root is not a LinearLayout, so the
    // root element and this field type must change together.
    return new ActivityQrBinding((LinearLayout) rootView);
  }
}
