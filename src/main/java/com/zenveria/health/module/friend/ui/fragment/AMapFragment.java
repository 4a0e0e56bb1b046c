package com.zenveria.health.module.friend.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.PlainMapView;

/**
 * A fragment holding one map view: forwards the view's lifecycle, calls initMap() once the map
 * exists, and can re-create the map (e.g. after the location permission is granted).
 */
public class AMapFragment extends Fragment {
    private FrameLayout container;
    private MapView mapView;
    private Bundle savedState;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        savedState = savedInstanceState;
        createMapView();
        return container;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMap();
    }

    private void createMapView() {
        mapView = new PlainMapView(requireContext());
        container.addView(mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mapView.onCreate(savedState);
    }

    /** Hook run once the map exists. */
    public void initMap() {
    }

    /** Replaces the map view with a new one; callers set the new map up themselves. */
    public void againCreateMap() {
        if (mapView != null) {
            mapView.onDestroy();
            container.removeView(mapView);
        }
        createMapView();
        if (isResumed()) {
            mapView.onResume();
        }
    }

    public AMap getMap() {
        return mapView == null ? null : mapView.getMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        super.onDestroyView();
    }
}
