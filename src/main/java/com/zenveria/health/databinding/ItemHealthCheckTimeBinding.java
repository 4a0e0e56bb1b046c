/*
 * Binds a LinearLayout root holding a single TextView. Both inflate forms reach bind through
 * Bindings.inflate. bind casts the root and calls the private constructor, which looks up the one
 * child by id with Bindings.require and stores it in a public final field.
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

/** The views of R.layout.item_health_check_time, looked up once by id. */
public final class ItemHealthCheckTimeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvHealthCheckTime;

  /**
   * Runs after bind's cast and performs the binding's only child lookup.
   */
  private ItemHealthCheckTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvHealthCheckTime = Bindings.require(rootView, R.id.tvHealthCheckTime);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, the type fixed by the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemHealthCheckTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the three-argument form a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCheckTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.item_health_check_time, parent, attach));
  }

  @NonNull
  public static ItemHealthCheckTimeBinding bind(@NonNull View rootView) {
    // Any root that is not a LinearLayout throws ClassCastException before the lookup.
    return new ItemHealthCheckTimeBinding((LinearLayout) rootView);
  }
}
