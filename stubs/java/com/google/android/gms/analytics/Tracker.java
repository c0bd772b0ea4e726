/*
 * Stand-in for Google Play services' class com.google.android.gms.analytics.Tracker.
 * It is not the real library: it was written for this project from its callers only, and it
 * does no work (nothing is recorded, sent, scanned or detected).
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    /** Does nothing. */
    public void enableExceptionReporting(boolean enable) {
    }

    /** Does nothing. */
    public void enableAdvertisingIdCollection(boolean enable) {
    }

    /** Does nothing. */
    public void enableAutoActivityTracking(boolean enable) {
    }

    /** Does nothing. */
    public void setScreenName(String screenName) {
    }

    /** Drops the hit; nothing is sent. */
    public void send(Map<String, String> params) {
    }
}
