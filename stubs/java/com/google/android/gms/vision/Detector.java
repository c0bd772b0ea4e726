/*
 * Stand-in for Google Play services' class com.google.android.gms.vision.Detector.
 * It is not the real library: it was written for this project from its callers only, and it
 * does no work (nothing is recorded, sent, scanned or detected).
 */
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    /** Stand-in detectors are never operational. */
    public boolean isOperational() {
        return false;
    }

    /** Does nothing: the stand-in never delivers detections. */
    public void setProcessor(Processor<T> processor) {
    }

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {

        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
