/*
 * Binds the guide image and the btnNext text view of adapter_item_guide3 over a LinearLayout root.
 * Construction runs inflate, then Bindings.inflate, then bind, then the constructor, which
 * resolves both views before the binding is returned.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.adapter_item_guide3, looked up once by id. */
public final class AdapterItemGuide3Binding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivGuide;
  public final TextView btnNext;

  private AdapterItemGuide3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // ivGuide is resolved before btnNext, so if both views are missing the exception reports
    // ivGuide's id.
    ivGuide = Bindings.require(rootView, R.id.ivGuide);
    btnNext = Bindings.require(rootView, R.id.btnNext);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.adapter_item_guide3, parent, attach));
  }

  @NonNull
  public static AdapterItemGuide3Binding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a LinearLayout, for example a
    // tree whose root is a FrameLayout.
    return new AdapterItemGuide3Binding((LinearLayout) rootView);
  }
}
