/*
 * Holds the title bar, the weight input field and the save text of activity_weight_add, resolved
 * once from the inflated LinearLayout root. Callers use inflate, which builds the tree through
 * Bindings.inflate, or bind on an existing tree, and both paths end in the private constructor.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_weight_add, looked up once by id. */
public final class ActivityWeightAddBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final EditText etWeight;
  public final TextView tvSave;

  private ActivityWeightAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each lookup throws NullPointerException with the id's resource name if that view is absent.
    // The ids here are camel case, unlike the snake-case ids of most other layouts in this
    // package.
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    etWeight = Bindings.require(rootView, R.id.etWeight);
    tvSave = Bindings.require(rootView, R.id.tvSave);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_weight_add, parent, attach));
  }

  @NonNull
  public static ActivityWeightAddBinding bind(@NonNull View rootView) {
    return new ActivityWeightAddBinding((LinearLayout) rootView);
  }
}
