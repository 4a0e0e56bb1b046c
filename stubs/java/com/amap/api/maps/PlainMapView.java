/*
 * Gives the kept AMap MapView a proxy delegate whose calls are routed by method name to State,
 * which also answers the map proxy; calls it does not name return null or a zero value. DotsView
 * paints State's circles and markers, and screenshots draw the same picture into a bitmap.
 */
package com.amap.api.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IMapFragmentDelegate;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the native map engine behind AMap's MapView (its GL renderer needs native code that
 * cannot run here). The real MapView and AMap classes are kept; this view hands them a plain Java
 * delegate that keeps the camera, markers, circles and listeners, gets "my location" from the
 * device's location service, and draws the markers as dots around the camera target.
 */
public class PlainMapView extends MapView {
    private IMapFragmentDelegate delegate;
    private State state;

    public PlainMapView(Context context) {
        super(context);
    }

    public PlainMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected IMapFragmentDelegate getMapFragmentDelegate() {
        if (delegate == null) {
            state = new State();
            delegate = (IMapFragmentDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{IMapFragmentDelegate.class}, (p, m, a) -> state.onFragment(m.getName(), a));
        }
        return delegate;
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    }

    private final class State implements LocationListener {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<MarkerOptions> markers = new CopyOnWriteArrayList<>();
        private final List<CircleOptions> circles = new CopyOnWriteArrayList<>();
        private LatLng target = new LatLng(39.909187, 116.397451);
        private float zoom = 10f;
        private Context context;
        private View canvasView;
        private IAMap map;
        private Location myLocation;
        private boolean locating;
        private AMap.OnMyLocationChangeListener locationListener;
        private AMap.OnMapLoadedListener loadedListener;
        private int nextId;

        Object onFragment(String name, Object[] args) {
            switch (name) {
                case "setContext":
                    context = (Context) args[0];
                    return null;
                case "getMap":
                    if (map == null) {
                        map = (IAMap) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IAMap.class},
                                (p, m, a) -> {
                                    Object r = onMap(m.getName(), a);
                                    return r != null ? r : defaultValue(m.getReturnType());
                                });
                    }
                    return map;
                case "onCreateView":
                    canvasView = new DotsView(context != null ? context : getContext());
                    return canvasView;
                case "onResume":
                    main.post(() -> {
                        if (loadedListener != null) loadedListener.onMapLoaded();
                    });
                    return null;
                case "onDestroy":
                    stopLocating();
                    return null;
                case "isReady":
                    return true;
                default:
                    return null;
            }
        }

        Object onMap(String name, Object[] a) {
            switch (name) {
                case "moveCamera":
                case "animateCameraWithCallback":
                case "animateCamera":
                    applyCamera(((CameraUpdate) a[0]).getCameraUpdateFactoryDelegate());
                    redraw();
                    return null;
                case "getCameraPosition":
                    // Tilt and bearing are always 0 here, whereas AMap reports the camera's
                    // current ones.
                    return new CameraPosition(target, zoom, 0, 0);
                case "addMarker":
                    markers.add((MarkerOptions) a[0]);
                    redraw();
                    return new Marker(overlayLayer(), (MarkerOptions) a[0], "marker" + nextId++);
                case "addCircle":
                    CircleOptions circle = (CircleOptions) a[0];
                    // Unlike AMap, adding a circle does not redraw; it shows at the next redraw.
                    circles.add(circle);
                    return new Circle(overlayLayer(circle), circle, "circle" + nextId++);
                case "getMapScreenMarkers":
                    List<Marker> shown = new ArrayList<>();
                    // Returns every added marker, each with the id "marker", whether or not it is
                    // in view; AMap returns only markers within the visible area.
                    for (MarkerOptions m : markers) shown.add(new Marker(overlayLayer(), m, "marker"));
                    return shown;
                case "clear":
                    markers.clear();
                    circles.clear();
                    redraw();
                    return null;
                case "setMyLocationEnabled":
                    if ((Boolean) a[0]) startLocating(); else stopLocating();
                    return null;
                case "getMyLocation":
                    return myLocation;
                case "setOnMyLocationChangeListener":
                    locationListener = (AMap.OnMyLocationChangeListener) a[0];
                    return null;
                case "setOnMaploadedListener":
                    loadedListener = (AMap.OnMapLoadedListener) a[0];
                    return null;
                case "getAMapUiSettings":
                    // Every UiSettings getter gives false or 0 and every setter is ignored, unlike
                    // AMap, where settings take effect and read back.
                    return new UiSettings((IUiSettings) Proxy.newProxyInstance(getClass().getClassLoader(),
                            new Class<?>[]{IUiSettings.class}, (p, m, x) -> defaultValue(m.getReturnType())));
                case "getMapScreenShot":
                    AMap.OnMapScreenShotListener listener = (AMap.OnMapScreenShotListener) a[0];
                    Bitmap shot = screenshot();
                    listener.onMapScreenShot(shot);
                    listener.onMapScreenShot(shot, 0);
                    return null;
                default:
                    return null;
            }
        }

        private IGlOverlayLayer overlayLayer() {
            return overlayLayer(null);
        }

        /** The overlay layer of one drawn object; removing it takes the circle off the map. */
        private IGlOverlayLayer overlayLayer(CircleOptions circle) {
            return (IGlOverlayLayer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IGlOverlayLayer.class},
                    (p, m, a) -> {
                        // Only circles can be removed; removing a marker leaves it drawn, unlike
                        // AMap.
                        if (circle != null && m.getName().startsWith("remove")) {
                            circles.remove(circle);
                            return true;
                        }
                        return defaultValue(m.getReturnType());
                    });
        }

        private void applyCamera(AbstractCameraUpdateMessage msg) {
            if (msg == null) return;
            if (msg.cameraPosition != null) {
                if (msg.cameraPosition.target != null) target = msg.cameraPosition.target;
                if (msg.cameraPosition.zoom > 0) zoom = msg.cameraPosition.zoom;
            } else if (msg.bounds != null) {
                // A bounds update only recentres here; AMap also picks a zoom that fits the
                // bounds.
                LatLngBounds b = msg.bounds;
                target = new LatLng((b.northeast.latitude + b.southwest.latitude) / 2,
                        (b.northeast.longitude + b.southwest.longitude) / 2);
            } else if (msg.zoom > 0) {
                zoom = msg.zoom;
            }
        }

        @SuppressLint("MissingPermission")
        private void startLocating() {
            if (locating || context == null) return;
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            try {
                for (String provider : manager.getProviders(true)) {
                    manager.requestLocationUpdates(provider, 10000L, 0f, this, Looper.getMainLooper());
                    locating = true;
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null) onLocationChanged(last);
                }
            } catch (SecurityException e) {
                locating = false;
            }
        }

        private void stopLocating() {
            if (!locating || context == null) return;
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
            locating = false;
        }

        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            if (locationListener != null) locationListener.onMyLocationChange(location);
        }

        private void redraw() {
            if (canvasView != null) canvasView.postInvalidate();
        }

        private Bitmap screenshot() {
            int w = Math.max(getWidth(), 1);
            int h = Math.max(getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawMap(new Canvas(bitmap), w, h);
            return bitmap;
        }

        /** Metres per pixel at the current zoom, as web maps scale (156543 m/px at zoom 0). */
        private double metresPerPixel() {
            return 156543.03392 * Math.cos(Math.toRadians(target.latitude)) / Math.pow(2, zoom);
        }

        void drawMap(Canvas canvas, int w, int h) {
            canvas.drawColor(Color.rgb(0xEE, 0xF0, 0xE8));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            double mpp = metresPerPixel();
            for (CircleOptions c : circles) {
                if (c.getCenter() == null) continue;
                paint.setColor(c.getFillColor());
                float[] xy = toScreen(c.getCenter(), w, h, mpp);
                canvas.drawCircle(xy[0], xy[1], (float) (c.getRadius() / mpp), paint);
            }
            paint.setColor(Color.rgb(0x18, 0x90, 0xFF));
            for (MarkerOptions m : markers) {
                if (m.getPosition() == null) continue;
                float[] xy = toScreen(m.getPosition(), w, h, mpp);
                canvas.drawCircle(xy[0], xy[1], 12f, paint);
            }
        }

        private float[] toScreen(LatLng p, int w, int h, double mpp) {
            double dx = (p.longitude - target.longitude) * 111320.0 * Math.cos(Math.toRadians(target.latitude));
            double dy = (p.latitude - target.latitude) * 110540.0;
            return new float[]{(float) (w / 2.0 + dx / mpp), (float) (h / 2.0 - dy / mpp)};
        }
    }

    private final class DotsView extends View {
        DotsView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            state.drawMap(canvas, getWidth(), getHeight());
        }
    }
}
