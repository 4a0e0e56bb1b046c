/*
 * Streams high-accuracy fixes from the Google Play services fused location provider and publishes
 * each usable one as saved preference strings and a LocationEvent. startLocation sets isLocation
 * and then either connects the client, leaving onConnected to request updates, or requests updates
 * at once. stopLocation clears the flag, removes updates and disconnects. onConnectionSuspended
 * and onConnectionFailed clear the flag so that a later startLocation can try again. The single
 * shared instance keeps the type it was first created with.
 */
package com.zenveria.health.util.googleMap;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.zenveria.common.PreferencesUtils;
import com.zenveria.health.model.event.LocationEvent;
import com.zenveria.health.remote.MyApp;
import com.zenveria.health.util.aMap.AMapLocationUtil;

import org.greenrobot.eventbus.EventBus;

public class GoogleLocationUtil implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Stays true from startLocation until stop, suspension or failure. While true it blocks
     * repeated starts, and it tells onConnected whether updates are still wanted.
     */
    private boolean isLocation = false;
    private final String locationType;

    private static GoogleLocationUtil instance = null;

    /**
     * Field initializers, including mLocationRequest and mGoogleApiClient declared below, run
     * before this body, so the request already exists here. Updates are asked for every 2000 ms
     * and accepted as often as every 1000 ms.
     */
    public GoogleLocationUtil(String locationType) {
        mLocationRequest.setInterval(2000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationType = locationType;
    }

    /**
     * type is used only when the instance is first created. Later calls with another type get the
     * existing object with its original type.
     */
    public static synchronized GoogleLocationUtil getInstance(String type) {
        if (instance == null) {
            instance = new GoogleLocationUtil(type);
        }
        return instance;
    }

    /**
     * Built once per instance from the application context, with this object registered for
     * connection results.
     */
    private final GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(MyApp.getContext())
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build();
    private final LocationRequest mLocationRequest = new LocationRequest();


    public void startLocation() {
        // Continues if either fine or coarse location is granted. With neither, it returns
        // silently without setting the flag.
        if (ActivityCompat.checkSelfPermission(MyApp.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MyApp.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (isLocation) {
            return;
        }
        isLocation = true;
        // connect() completes asynchronously. Because the flag is already true, onConnected then
        // requests the updates.
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        } else {
            if (mGoogleApiClient.isConnecting()) {
                return;
            }
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    public void stopLocation() {
        isLocation = false;
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        } else {
            // When the client is not connected, disconnect is called on a separate thread. The
            // flag is cleared first, so a connection that completes in the meantime requests no
            // updates.
            new Thread(new Runnable() {
                public void run() {
                    mGoogleApiClient.disconnect();
                }
            }).start();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (isLocation) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        isLocation = false;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        isLocation = false;
    }

    @Override
    public void onLocationChanged(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // For the weather type used by MainActivity, a zero coordinate is replaced by the last
        // coordinates kept by AMapLocationUtil. Other types keep the zero and are dropped below.
        if ((latitude == 0 || longitude == 0) && !TextUtils.isEmpty(locationType) && locationType.equals("获取天气要用")) {
            latitude = AMapLocationUtil.getLastLatitude();
            longitude = AMapLocationUtil.getLastLongitude();
        }
        // A fix with either coordinate exactly 0 is discarded: nothing is saved and no event is
        // posted.
        if (latitude == 0 || longitude == 0) {
            return;
        }
        PreferencesUtils.putString("latitude", String.valueOf(latitude));
        PreferencesUtils.putString("longitude", String.valueOf(longitude));

        // The address slot is left empty, and the timestamp is the time of posting rather than the
        // time of the fix.
        EventBus.getDefault().post(new LocationEvent(latitude, longitude, "", location.getAltitude(), location.getAccuracy(), System.currentTimeMillis(), locationType));
    }
}
