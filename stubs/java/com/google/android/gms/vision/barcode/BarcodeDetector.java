/*
 * Stand-in for Google Play services' class com.google.android.gms.vision.barcode.BarcodeDetector.
 * It is not the real library: it was written for this project from its callers only, and it
 * does no work (nothing is recorded, sent, scanned or detected).
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;

import com.google.android.gms.vision.Detector;

/**
 * isOperational() returns false, as on a device without Play services, so callers fall back to
 * another scanner.
 */
public class BarcodeDetector extends Detector<Barcode> {

    private BarcodeDetector() {
    }

    public static class Builder {

        public Builder(Context context) {
        }

        /** Ignored by the stand-in. */
        public Builder setBarcodeFormats(int formats) {
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
