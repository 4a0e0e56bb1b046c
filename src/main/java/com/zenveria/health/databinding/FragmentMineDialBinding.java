/*
 * Binds R.layout.fragment_mine_dial, holding its RecyclerView and a text view tvMineDialEmpty
 * under a LinearLayout root; both are resolved in the private constructor, which is reached
 * through bind.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenveria.health.R;

/** The views of R.layout.fragment_mine_dial, looked up once by id. */
public final class FragmentMineDialBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rvMineDial;
  public final TextView tvMineDialEmpty;

  private FragmentMineDialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Ids use underscores (rv_mine_dial) while fields are camelCase (rvMineDial); a renamed layout
    // id must be changed in the R.id reference, not the field.
    rvMineDial = Bindings.require(rootView, R.id.rv_mine_dial);
    tvMineDialEmpty = Bindings.require(rootView, R.id.tv_mine_dial_empty);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_mine_dial, parent, attach));
  }

  @NonNull
  public static FragmentMineDialBinding bind(@NonNull View rootView) {
    // Casts to LinearLayout; any other root type throws ClassCastException before either lookup.
    return new FragmentMineDialBinding((LinearLayout) rootView);
  }
}
