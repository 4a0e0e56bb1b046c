/*
 * Requests updates from the enabled platform location providers and turns each accepted fix into a
 * stored coordinate pair and an EventBus LocationEvent. getInstance keeps one instance per type
 * string. All instances share the static last latitude and longitude, which are also written to
 * preferences as strings. A fix is handled only after startLocation has set started, and
 * stopLocation clears it again.
 */
package com.zenveria.health.util.aMap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.zenveria.common.PreferencesUtils;
import com.zenveria.common.log.LogUtils;
import com.zenveria.health.model.event.LocationEvent;
import com.zenveria.common.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Location requests on the device's location service, one per request type. Each fix is posted
 * as a LocationEvent carrying that type and kept as the last known position.
 */
public class AMapLocationUtil implements LocationListener {
    private static final String TAG = "AMapLocationUtil";
    /**
     * Keyed by type; getInstance is synchronized so callers asking for the same type get the same
     * object.
     */
    private static final Map<String, AMapLocationUtil> INSTANCES = new HashMap<>();
    /**
     * Shared by all types; both stay 0.0 until the first accepted fix.
     */
    private static double lastLatitude;
    private static double lastLongitude;

    private final String type;
    private boolean started;

    private AMapLocationUtil(String type) {
        this.type = type;
    }

    public static synchronized AMapLocationUtil getInstance(String type) {
        AMapLocationUtil util = INSTANCES.get(type);
        if (util == null) {
            util = new AMapLocationUtil(type);
            INSTANCES.put(type, util);
        }
        return util;
    }

    public static double getLastLatitude() {
        return lastLatitude;
    }

    public static double getLastLongitude() {
        return lastLongitude;
    }

    private static LocationManager manager() {
        return (LocationManager) BaseApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        if (started) {
            return;
        }
        LocationManager manager = manager();
        try {
            // Providers are registered in order until one has a cached fix. That fix is delivered
            // at once, and the providers after it are left unregistered.
            for (String provider : manager.getProviders(true)) {
                // Updates come at most every 2000 ms with no minimum distance, on the main
                // thread's looper.
                manager.requestLocationUpdates(provider, 2000L, 0f, this, Looper.getMainLooper());
                // Set before the cached fix is passed on, because onLocationChanged ignores fixes
                // while started is false.
                started = true;
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocationChanged(last);
                    return;
                }
            }
        } catch (SecurityException e) {
            LogUtils.w(TAG, "no location permission for " + type);
        }
    }

    public void stopLocation() {
        manager().removeUpdates(this);
        started = false;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        if (!started) {
            return;
        }
        lastLatitude = location.getLatitude();
        lastLongitude = location.getLongitude();
        PreferencesUtils.putString("latitude", String.valueOf(lastLatitude));
        PreferencesUtils.putString("longitude", String.valueOf(lastLongitude));
        EventBus.getDefault().post(new LocationEvent(lastLatitude, lastLongitude, "", location.getAltitude(),
                location.getAccuracy(), location.getTime(), type));
    }
}
