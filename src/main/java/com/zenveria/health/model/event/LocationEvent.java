/*
 * Immutable carrier of one location fix. All seven values are set once in the constructor and only
 * read through getters, so a posted event cannot change under its subscribers.
 */
package com.zenveria.health.model.event;

/** A location fix, tagged with the type of the request that asked for it. */
public class LocationEvent {
    private final double latitude;
    private final double longitude;
    private final String address;
    private final double altitude;
    private final float accuracy;
    private final long time;
    private final String mapType;

    /**
     * Arguments are stored as given with no checks; a null address or mapType stays null and comes
     * back from its getter.
     */
    public LocationEvent(double latitude, double longitude, String address, double altitude, float accuracy, long time, String mapType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.time = time;
        this.mapType = mapType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public long getTime() {
        return time;
    }

    public String getMapType() {
        return mapType;
    }
}
