/*
 * Wraps a layout with a LinearLayout root whose only looked-up child is a MyTitleBar. Inflation
 * goes through Bindings.inflate, then bind casts the result and the constructor performs the one
 * Bindings.require lookup, so the binding exists only after the view tree does.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_ad_set, looked up once by id. */
public final class ActivityAdSetBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar myTitleBar;

  private ActivityAdSetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    myTitleBar = Bindings.require(rootView, R.id.my_title_bar);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_ad_set, parent, attach));
  }

  @NonNull
  public static ActivityAdSetBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a LinearLayout, so bind only
    // suits views whose root has that type.
    return new ActivityAdSetBinding((LinearLayout) rootView);
  }
}
