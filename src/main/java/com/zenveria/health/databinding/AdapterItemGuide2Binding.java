/*
 * Binds the single btnNext text view of adapter_item_guide2, whose root must be a LinearLayout.
 * inflate delegates to Bindings.inflate and then to bind, so the one lookup runs once per inflated
 * tree.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.adapter_item_guide2, looked up once by id. */
public final class AdapterItemGuide2Binding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView btnNext;

  private AdapterItemGuide2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    btnNext = Bindings.require(rootView, R.id.btnNext);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    // When attach is true, Bindings.inflate adds the root to parent after inflating, so parent
    // must then be non-null. With attach false, the parent only supplies LayoutParams.
    return bind(Bindings.inflate(inflater, R.layout.adapter_item_guide2, parent, attach));
  }

  @NonNull
  public static AdapterItemGuide2Binding bind(@NonNull View rootView) {
    return new AdapterItemGuide2Binding((LinearLayout) rootView);
  }
}
