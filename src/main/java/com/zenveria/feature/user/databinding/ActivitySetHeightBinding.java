/*
 * Binds the height-and-weight screen: a title bar, two NumberPickers and a next TextView under a
 * LinearLayout root. inflate builds R.layout.activity_set_height with Bindings.inflate, bind casts
 * the root, and the private constructor resolves each field through Bindings.require. The pickers
 * get no range or value here; SetHeightActivity sets their bounds and starting values itself.
 */
package com.zenveria.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.user.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_set_height, looked up once by id. */
public final class ActivitySetHeightBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  /**
   * Both pickers hold int values only, so SetHeightActivity reads weight back as whole kilograms
   * even when a float came in.
   */
  public final NumberPicker npHeight;
  public final NumberPicker npWeight;
  public final TextView btnNext;

  private ActivitySetHeightBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    npHeight = Bindings.require(rootView, R.id.np_height);
    npWeight = Bindings.require(rootView, R.id.np_weight);
    btnNext = Bindings.require(rootView, R.id.btn_next);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_set_height, parent, attach));
  }

  @NonNull
  public static ActivitySetHeightBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new ActivitySetHeightBinding((LinearLayout) rootView);
  }
}
