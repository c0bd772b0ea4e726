package com.welleno.emovifree2.manager;

import android.location.Location;

/**
 * Process-wide holder of the last known position, kept up to date by ServicePosition and read by
 * every screen that sends a track.
 */
public class GeoLocationManager {

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final GeoLocationManager instance = new GeoLocationManager();

    /**
     * All three values read 0 until the first update arrives.
     */
    private double currentLatitude;
    private double currentLongitude;
    private double currentAccuracy;
    /**
     * Empty until the first update, then whatever provider the last Location reported.
     */
    private String currentProvider = "";

    public static GeoLocationManager getInstance() {
        return instance;
    }

    /** Stores a new position from the location updates. */
    public synchronized void setCurrentLocation(Location location) {
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
        currentAccuracy = location.getAccuracy();
        currentProvider = location.getProvider();
    }

    public synchronized double getCurrentLatitude() {
        return currentLatitude;
    }

    public synchronized double getCurrentLongitude() {
        return currentLongitude;
    }

    public synchronized double getCurrentAccuracy() {
        return currentAccuracy;
    }

    public synchronized String getCurrentProvider() {
        return currentProvider;
    }
}
