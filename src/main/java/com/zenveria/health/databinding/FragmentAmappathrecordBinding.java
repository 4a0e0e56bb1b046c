/*
 * Exposes the AMap MapView of R.layout.fragment_amappathrecord under a FrameLayout root, found
 * when the binding is created through inflate or bind.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.amap.api.maps.MapView;
import com.zenveria.health.R;

/** The views of R.layout.fragment_amappathrecord, looked up once by id. */
public final class FragmentAmappathrecordBinding implements ViewBinding {
  private final FrameLayout rootView;
  /**
   * Holds the reference only; this binding makes no calls on the map view, so any setup of it is
   * up to the code that owns the binding.
   */
  public final MapView mMapView;

  private FragmentAmappathrecordBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    mMapView = Bindings.require(rootView, R.id.mMapView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmappathrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false on to the three-argument overload, so no container is involved and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmappathrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.fragment_amappathrecord, parent, attach));
  }

  @NonNull
  public static FragmentAmappathrecordBinding bind(@NonNull View rootView) {
    return new FragmentAmappathrecordBinding((FrameLayout) rootView);
  }
}
