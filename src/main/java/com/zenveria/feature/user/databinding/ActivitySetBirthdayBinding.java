/*
 * Exposes the birthday screen's title bar, DatePicker and next TextView, which SetBirthdayActivity
 * reads through mBinding. Both inflate overloads build R.layout.activity_set_birthday through
 * Bindings.inflate and pass its root to bind. bind casts that root to LinearLayout and runs the
 * private constructor, which sets each field once, in declaration order, through Bindings.require.
 */
package com.zenveria.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.user.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_set_birthday, looked up once by id. */
public final class ActivitySetBirthdayBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar titleBar;
  public final DatePicker datePicker;
  /**
   * A TextView used as the confirm control; SetBirthdayActivity attaches the click listener that
   * reads the picker.
   */
  public final TextView btnNext;

  private ActivitySetBirthdayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = Bindings.require(rootView, R.id.title_bar);
    datePicker = Bindings.require(rootView, R.id.date_picker);
    btnNext = Bindings.require(rootView, R.id.btn_next);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_set_birthday, parent, attach));
  }

  @NonNull
  public static ActivitySetBirthdayBinding bind(@NonNull View rootView) {
    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    return new ActivitySetBirthdayBinding((LinearLayout) rootView);
  }
}
