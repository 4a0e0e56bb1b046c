/*
 * Gathers ten child views of a LinearLayout-rooted layout: a title bar, an ImageView, six
 * TextViews, a ProgressBar and a TextView named btnInstall. The inflate overloads pass
 * R.layout.activity_dialdetail to Bindings.inflate and hand the result to bind. bind casts it and
 * calls the constructor, which does one Bindings.require per field. The instance holds no state
 * besides these references, so progress, text and image contents live in the views themselves.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_dialdetail, looked up once by id. */
public final class ActivityDialdetailBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final ImageView ivImage;
  public final TextView tvDialName;
  public final TextView tvLabel1;
  public final TextView tvLabel2;
  public final TextView tvLabel3;
  public final TextView tv1;
  public final TextView tv2;
  public final ProgressBar mProgressBar;
  public final TextView btnInstall;

  private ActivityDialdetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    ivImage = Bindings.require(rootView, R.id.ivImage);
    tvDialName = Bindings.require(rootView, R.id.tvDialName);
    tvLabel1 = Bindings.require(rootView, R.id.tvLabel1);
    tvLabel2 = Bindings.require(rootView, R.id.tvLabel2);
    tvLabel3 = Bindings.require(rootView, R.id.tvLabel3);
    tv1 = Bindings.require(rootView, R.id.tv1);
    tv2 = Bindings.require(rootView, R.id.tv2);
    // The ProgressBar is only located here; its range and current value are whatever the layout
    // and later callers set.
    mProgressBar = Bindings.require(rootView, R.id.mProgressBar);
    btnInstall = Bindings.require(rootView, R.id.btnInstall);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_dialdetail, parent, attach));
  }

  @NonNull
  public static ActivityDialdetailBinding bind(@NonNull View rootView) {
    // Throws ClassCastException for any root that is not a LinearLayout.
    return new ActivityDialdetailBinding((LinearLayout) rootView);
  }
}
