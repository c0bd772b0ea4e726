/*
 * Stand-in for Google Play services' class com.google.android.gms.analytics.GoogleAnalytics.
 * It is not the real library: it was written for this project from its callers only, and it
 * does no work (nothing is recorded, sent, scanned or detected).
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** Does nothing. */
    public void setLocalDispatchPeriod(int seconds) {
    }

    /** Returns a tracker that records nothing. */
    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}
