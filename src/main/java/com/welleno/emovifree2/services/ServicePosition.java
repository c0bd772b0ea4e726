/*
 * Seeds GeoLocationManager's shared position from each enabled provider's last fix, then
 * subscribes every enabled provider so each new fix overwrites it. The service posts its
 * notification first, and without a location permission it registers nothing. It is sticky and
 * unbinds nothing, since onBind returns null.
 */
package com.welleno.emovifree2.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.manager.GeoLocationManager;
import com.welleno.emovifreelib.utils.Utils;

/**
 * Foreground service that listens to the location providers and keeps GeoLocationManager's
 * current position.
 */
public class ServicePosition extends Service implements LocationListener {

    private static final String CHANNEL_ID = "ServicePosition";
    /** Minimum time (ms) and distance (m) between location updates. */
    private static final long MIN_TIME = 30000;
    private static final float MIN_DISTANCE = 10;
    private LocationManager locationManager;

    /** Whether a location permission (fine or coarse) is held. */
    public static boolean permitted(Context ctx) {
        // Either permission is enough; coarse alone still yields network-level fixes.
        return ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the permission check, so the notification is posted even when no listener is
        // registered.
        startForeground();
        // Assigned before the early return, so onDestroy can call removeUpdates even when nothing
        // was registered.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!permitted(this)) {
            return;
        }
        try {
            // Only enabled providers are listed, and each gets its own subscription, so the latest
            // fix from any provider wins.
            for (String provider : locationManager.getProviders(true)) {
                // Gives readers a position before the first update; with several providers, the
                // last one in the loop that has a fix wins.
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    GeoLocationManager.getInstance().setCurrentLocation(last);
                }
                // Updates arrive on the main looper, so onLocationChanged runs on the UI thread
                // while readers use GeoLocationManager's synchronized getters.
                locationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // Permission can be revoked after the check above.
            Utils.writeLog("ServicePosition (onCreate): " + e.getMessage(), false);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system recreates the service after killing it.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        GeoLocationManager.getInstance().setCurrentLocation(location);
    }

    private void startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; low importance shows the notification without
            // sound.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.positionServiceText),
                    NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.splash_logo_icon_white)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.positionServiceText))
                .build();
        startForeground(2, notification);
    }
}
