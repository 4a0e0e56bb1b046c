/*
 * Binds R.layout.fragment_base_sport, whose FrameLayout root holds a background image, a
 * RadioGroup with two RadioButtons, three text views and an ImageView btnGO. inflate leads to
 * bind, bind to the private constructor, and the constructor resolves all eight child references
 * so later reads are plain field accesses.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.fragment_base_sport, looked up once by id. */
public final class FragmentBaseSportBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final ImageView imgBg;
  public final RadioGroup radioGroup;
  /**
   * tvOutdoor and tvIndoor are typed RadioButton even though their names start with tv; the views
   * with these ids in the layout must be RadioButtons.
   */
  public final RadioButton tvOutdoor;
  public final RadioButton tvIndoor;
  public final TextView tvValue;
  public final TextView tvValueUnit;
  public final TextView tvTip;
  public final ImageView btnGO;

  private FragmentBaseSportBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    imgBg = Bindings.require(rootView, R.id.imgBg);
    radioGroup = Bindings.require(rootView, R.id.radioGroup);
    tvOutdoor = Bindings.require(rootView, R.id.tvOutdoor);
    tvIndoor = Bindings.require(rootView, R.id.tvIndoor);
    tvValue = Bindings.require(rootView, R.id.tvValue);
    tvValueUnit = Bindings.require(rootView, R.id.tvValueUnit);
    tvTip = Bindings.require(rootView, R.id.tvTip);
    btnGO = Bindings.require(rootView, R.id.btnGO);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_base_sport, parent, attach));
  }

  @NonNull
  public static FragmentBaseSportBinding bind(@NonNull View rootView) {
    // The cast requires a FrameLayout root; any other root type throws ClassCastException.
    return new FragmentBaseSportBinding((FrameLayout) rootView);
  }
}
