/*
 * Holds typed references to R.layout.activity_customize_dial: a title bar, a preview ImageView and
 * three text views for pick, install and progress. Callers inflate the layout here or pass an
 * existing root to bind. Either way the private constructor looks up every view once. The fields
 * are final, so a binding always points at the tree it was built on.
 */
package com.zenveria.feature.device.databinding;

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
import com.zenveria.feature.device.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_customize_dial, looked up once by id. */
public final class ActivityCustomizeDialBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final ImageView ivCustomizePreview;
  public final TextView tvCustomizePick;
  public final TextView tvCustomizeInstall;
  public final TextView tvCustomizeProgress;

  /**
   * Resolves the five views from rootView through Bindings.require in declaration order, using the
   * ids tied to each field.
   */
  private ActivityCustomizeDialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    ivCustomizePreview = Bindings.require(rootView, R.id.iv_customize_preview);
    tvCustomizePick = Bindings.require(rootView, R.id.tv_customize_pick);
    tvCustomizeInstall = Bindings.require(rootView, R.id.tv_customize_install);
    tvCustomizeProgress = Bindings.require(rootView, R.id.tv_customize_progress);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // Sends this layout id, with parent and attach unchanged, to Bindings.inflate and binds the
    // root it returns.
    return bind(Bindings.inflate(inflater, R.layout.activity_customize_dial, parent, attach));
  }

  @NonNull
  public static ActivityCustomizeDialBinding bind(@NonNull View rootView) {
    // The LinearLayout cast throws ClassCastException for any other root type.
    return new ActivityCustomizeDialBinding((LinearLayout) rootView);
  }
}
