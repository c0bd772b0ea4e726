/*
 * Stand-in for Google Play services' class com.google.android.gms.vision.barcode.Barcode.
 * It is not the real library: it was written for this project from its callers only, and it
 * does no work (nothing is recorded, sent, scanned or detected).
 */
package com.google.android.gms.vision.barcode;

public class Barcode {

    /** Format flag for QR codes. */
    public static final int QR_CODE = 256;

    /** Text of the barcode. */
    public String displayValue;
}
