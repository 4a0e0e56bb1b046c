/*
 * A view binding over a LinearLayout root. Both inflate variants go through bind, which casts the
 * root and looks up the status bar view by id.
 */
package com.zenveria.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.statusbar: a spacer the height of the system status bar. */
public final class StatusbarBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View statusBar;

  private StatusbarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    statusBar = Bindings.require(rootView, R.id.status_bar);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attach false, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.statusbar, parent, attach));
  }

  @NonNull
  public static StatusbarBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new StatusbarBinding((LinearLayout) rootView);
  }
}
