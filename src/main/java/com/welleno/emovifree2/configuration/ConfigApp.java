/*
 * Creates one analytics tracker, held in a static field, when the application starts, and offers a
 * static method that records a screen view under a given name; that method reads the static
 * tracker, so it relies on onCreate having run first.
 */
package com.welleno.emovifree2.configuration;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.welleno.emovifree2.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Configuracion Google Analytics
 */
public class ConfigApp extends Application
{
    private static Tracker tracker;

    @Override
    public void onCreate()
    {
        super.onCreate();

        GoogleAnalytics ga = GoogleAnalytics.getInstance(this);
        ga.setLocalDispatchPeriod(1800);                                                //  30 minutes

        tracker = ga.newTracker(getResources().getString(R.string.google_app_id));
        // All three automatic features are turned off, so the only screen hits in this code come
        // from googleAnalyticsScreen.
        tracker.enableExceptionReporting(false);
        tracker.enableAdvertisingIdCollection(false);
        tracker.enableAutoActivityTracking(false);
    }

    public static void googleAnalyticsScreen (String classname)
    {
        tracker.setScreenName(classname);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Installed as soon as the base context is attached, which is before onCreate runs.
        MultiDex.install(this);
    }
}
