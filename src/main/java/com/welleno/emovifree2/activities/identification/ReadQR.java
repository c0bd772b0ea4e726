/*
 * Lets the user scan a QR code with the camera and hands the scanned text back to the calling
 * activity as a result. onCreate reads the title and notification type from the extras and wires
 * the buttons; onResume and onRestart then call loadScreen while neither a camera source nor the
 * fallback scanner exists. loadScreen checks the camera permission, then either starts the ZXing
 * scanner when the Vision detector is not operational, or runs a Vision QR detector on the preview
 * surface. Both paths, and the back button, end in returnData, which sets the result intent and
 * finishes.
 */
package com.welleno.emovifree2.activities.identification;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.About;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.IdentificationReadTagBinding;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class ReadQR extends AppCompatActivity {

    protected PreferencesManager sessionManager = PreferencesManager.getInstance();

    private IdentificationReadTagBinding binding;

    private CameraSource mCamera;
    private BarcodeDetector barcodeDetector;
    /**
     * Returned unchanged in every result. It starts as "NOV", but when the intent has extras
     * without this key, Bundle.getString gives null and replaces that default.
     */
    private String tipoNotificacion = "NOV";
    /**
     * Set just before the ZXing scanner starts, so coming back from it does not make onResume call
     * loadScreen and open a second scanner.
     */
    private boolean fallbackScanStarted = false;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        sessionManager = PreferencesManager.getInstance();

        // onResume runs right after onRestart; once loadScreen has built a camera source here,
        // mCamera is non-null and onResume skips a second build.
        if(mCamera == null && !fallbackScanStarted){
            loadScreen();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(mCamera == null && !fallbackScanStarted){
            loadScreen();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open floating menu and is consumed; only a second press
        // leaves the screen.
        if(binding.readTagFabButton.isOpened()){
            binding.readTagFabButton.close(true);
            return;
        }

        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IdentificationReadTagBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ConfigApp.googleAnalyticsScreen("read QR");

        sessionManager.setContext(getApplicationContext());

        // A VM policy built with nothing enabled replaces any VM policy set earlier in the
        // process, so no VM checks stay active.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        String title = "";
        Bundle extras2 = getIntent().getExtras();
        if (extras2 != null){
            title = extras2.getString("title");
            tipoNotificacion = extras2.getString("tipoNotificacion");
        }

        showToolbar(title);

        clickButtons();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not ZXing's, so the else
        // branch handles results from other launched screens.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if(result != null) {
            // Null contents means the ZXing scan was cancelled; finishing without setResult leaves
            // the caller with RESULT_CANCELED.
            if (result.getContents() == null) {
                finish();
            } else {
                returnData(false, result.getContents());
            }
        }else{

            super.onActivityResult(requestCode, resultCode, data);

            if (resultCode == RESULT_OK){

                // Results for request code 100 carry the text under "SCAN_RESULT" and those for
                // code 0 under "tag"; both are passed on as a non-NFC read.
                if (requestCode == 100){
                    if (data.getStringExtra("SCAN_RESULT") != null){
                        returnData(false, data.getStringExtra("SCAN_RESULT"));
                    }
                }

                if (requestCode == 0){
                    if (data.getStringExtra("tag") != null){
                        returnData(false, data.getStringExtra("tag"));
                    }
                }

            }else if (resultCode == RESULT_CANCELED){
                finish();
            }
        }
    }

    private void showToolbar(String title){
        try{
            binding.backIdentificationReadQR.toolbarBackSimpleTitle.setText(title);
        }catch (Exception e){
            binding.backIdentificationReadQR.toolbarBackSimpleTitle.setText("");
        }
    }

    public void loadScreen(){

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            Dialogs.showMaterialDialog(getResources().getString(R.string.readQRPermission),
                    getResources().getString(R.string.readQRPermissionTitle),
                    (dialog, which) -> {

                        // The activity finishes right after asking for the permission, so no scan
                        // starts in this run even if it is granted.
                        ActivityCompat.requestPermissions(ReadQR.this, new String[]{Manifest.permission.CAMERA}, 0);

                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        finish();
                    },
                    false,
                    ReadQR.this
            );

            return;
        }

        // Old references are dropped so each call builds a fresh detector and camera source.
        if (this.barcodeDetector != null)
            this.barcodeDetector = null;

        if (this.mCamera != null)
            this.mCamera = null;

        // The detector is limited to QR codes, so other barcode formats in view are never
        // reported.
        this.barcodeDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE).build();

        // Fall back to the ZXing scanner when the Vision detector is not available
        if (!this.barcodeDetector.isOperational()){

            IntentIntegrator integrator = new IntentIntegrator(ReadQR.this);
            integrator.setDesiredBarcodeFormats("QR_CODE");
            integrator.setPrompt("Scan");
            integrator.setCameraId(0);
            integrator.setBeepEnabled(false);
            integrator.setBarcodeImageEnabled(false);
            // The flag must be set before initiateScan so the onResume that follows the scanner's
            // return does not restart scanning.
            fallbackScanStarted = true;
            integrator.initiateScan();

            return;
        }

        this.mCamera = new CameraSource.Builder(this, this.barcodeDetector).setAutoFocusEnabled(true).build();

        // The camera can only preview onto an existing surface, so it starts in surfaceCreated and
        // stops in surfaceDestroyed, for example when the screen is left.
        this.binding.readqrCameraPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try{
                    mCamera.start(binding.readqrCameraPreview.getHolder());
                }catch (Exception e){
                    e.fillInStackTrace();
                    Utils.writeLog("ReadQR (surfaceCreated): " + e.getMessage(), false);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Utils.writeLog("ReadQR (surfaceChanged): ", false);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mCamera.stop();

                Utils.writeLog("ReadQR (surfaceDestroyed): ", false);
            }
        });

        // Every frame the camera source passes to the detector reaches receiveDetections; an empty
        // set of detections is ignored.
        this.barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> barcodes = detections.getDetectedItems();
                if(barcodes.size() != 0) {
                    Utils.audioNotification(getApplicationContext(), "OK");

                    // Only the first detected code is used: with two QR codes in view, the one at
                    // index 0 is returned and the rest are dropped.
                    Barcode barcode = barcodes.valueAt(0);

                    try{
                        returnData(false, barcode.displayValue);
                    }catch (Exception e){
                        e.fillInStackTrace();
                        finish();
                    }

                }
            }

        });
    }

    private void returnData(boolean isNFC, String dataRead){
        returnData(isNFC, dataRead, RESULT_OK);
    }

    /**
     * Puts the read text under "tag", an "S" or "N" NFC flag under "nfc" and the notification
     * type, then finishes with the given result code. Every caller in this class passes false, so
     * "nfc" is always "N".
     */
    private void returnData(boolean isNFC, String dataRead, int RESULT){

        Intent returnIntent = new Intent();

        returnIntent.putExtra("tag", dataRead);
        // S(NFC), N(not NFC)
        if (isNFC)
            returnIntent.putExtra("nfc", "S");
        else
            returnIntent.putExtra("nfc", "N");

        returnIntent.putExtra("tipoNotificacion", tipoNotificacion);

        setResult(RESULT, returnIntent);

        finish();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    // <editor-fold defaultstate="collapsed" desc="Click Listeners">
    private void clickButtons(){
        this.binding.readTagInformation.setOnClickListener(v -> {
            startActivity(new Intent(ReadQR.this, About.class));
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);

            binding.readTagFabButton.close(false);
        });

        this.binding.readTagHelp.setOnClickListener(v -> {

            Intent intent = new Intent(ReadQR.this, Help.class);
            intent.putExtra("infoText", getResources().getString(R.string.infoMain));
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);

            binding.readTagFabButton.close(false);
        });

        this.binding.backIdentificationReadQR.toolbarBackSimpleIcon.setOnClickListener(v -> back());
    }

    public void back(){
        try{
            this.binding.backIdentificationReadQR.toolbarBackSimpleTitle.setText(getResources().getString(R.string.readQRCancelado));
        }catch (Exception e){
            binding.backIdentificationReadQR.toolbarBackSimpleTitle.setText("");
        }
        // Cancelling returns an empty tag with RESULT_CANCELED, so the caller still gets the
        // "tag", "nfc" and "tipoNotificacion" extras.
        returnData(false, "", RESULT_CANCELED);
    }
    // </editor-fold>
}
