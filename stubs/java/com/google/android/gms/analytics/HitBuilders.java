/*
 * Stand-in for Google Play services' class com.google.android.gms.analytics.HitBuilders.
 * It is not the real library: it was written for this project from its callers only, and it
 * does no work (nothing is recorded, sent, scanned or detected).
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    private HitBuilders() {
    }

    public static class ScreenViewBuilder {

        public ScreenViewBuilder() {
        }

        /** Returns an empty hit. */
        public Map<String, String> build() {
            return new HashMap<>();
        }
    }
}
