/*
 * Stand-in for Google Play services' class com.google.android.gms.vision.CameraSource.
 * It is not the real library: it was written for this project from its callers only, and it
 * does no work (nothing is recorded, sent, scanned or detected).
 */
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraSource {

    private CameraSource() {
    }

    /** Does nothing: the stand-in opens no camera. */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        return this;
    }

    /** Does nothing. */
    public void stop() {
    }

    public static class Builder {

        public Builder(Context context, Detector<?> detector) {
        }

        /**
         * Ignores the flag. The library's builder turns on autofocus with it.
         */
        public Builder setAutoFocusEnabled(boolean enabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource();
        }
    }
}
