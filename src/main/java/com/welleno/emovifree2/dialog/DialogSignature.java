package com.welleno.emovifree2.dialog;

import android.app.Activity;
import android.content.Intent;
import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.DialogSignatureBinding;
import com.welleno.emovifreelib.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Signature pad started for a result. On accept the drawing is saved as a PNG in the app's own
 * files directory, and RESULT_OK returns "signature" (the PNG as Base64, NO_WRAP) and
 * "pathSignature" (the file's absolute path; the caller deletes the file). Back or close returns
 * RESULT_CANCELED.
 */
public class DialogSignature extends AppCompatActivity {

    /**
     * Longest side, in pixels, of the saved image.
     */
    private static final int MAX_SIDE = 1024;

    private DialogSignatureBinding binding;

    @Override
    public void onBackPressed() {
        cancelSignature();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ConfigApp.googleAnalyticsScreen("Signature");

        binding.signatureTitle.setText(R.string.signatureTitle);
        showToolbar();
        setupPad();
        clickButtons();
    }

    private void showToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_close);
        binding.toolbar.setNavigationContentDescription(R.string.btnCancel);
        binding.toolbar.setNavigationOnClickListener(v -> cancelSignature());

        MenuItem accept = binding.toolbar.getMenu().add(R.string.accept);
        // Accept always stays on the toolbar, never in the overflow menu.
        accept.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        accept.setOnMenuItemClickListener(item -> {
            acceptSignature();
            return true;
        });
    }

    /**
     * Every stroke is kept until the pad is cleared: several strokes form one gesture, nothing
     * fades, and even short strokes such as dots count.
     */
    private void setupPad() {
        GestureOverlayView pad = binding.reportSignature;
        pad.setBackgroundColor(Color.WHITE);
        pad.setGestureStrokeType(GestureOverlayView.GESTURE_STROKE_TYPE_MULTIPLE);
        pad.setFadeEnabled(false);
        // The pad would otherwise start a new gesture once this delay passes after a stroke.
        pad.setFadeOffset(Integer.MAX_VALUE);
        pad.setGestureColor(Color.BLACK);
        pad.setUncertainGestureColor(Color.BLACK);
        // The stroke width is in pixels.
        pad.setGestureStrokeWidth(6f);
        // A zero threshold keeps even the shortest stroke, such as a dot.
        pad.setGestureStrokeLengthThreshold(0f);
    }

    private void clickButtons() {
        binding.signatureButtonRestart.setOnClickListener(v -> clearPad());
    }

    private void clearPad() {
        // The clear animation is stopped first, so clear(false) empties the pad at once without a
        // fade.
        binding.reportSignature.cancelClearAnimation();
        binding.reportSignature.clear(false);
    }

    private void acceptSignature() {
        GestureOverlayView pad = binding.reportSignature;
        Gesture gesture = pad.getGesture();
        // A pad with zero width or height cannot yield a bitmap, so it is treated as empty.
        if (gesture == null || gesture.getStrokesCount() == 0 || pad.getWidth() == 0 || pad.getHeight() == 0) {
            Snackbar.make(binding.finishMainContainer, R.string.signatureEmpty, Snackbar.LENGTH_SHORT).show();
            return;
        }

        try {
            // Drawing the view itself gives exactly what the user sees, on a white background.
            Bitmap bitmap = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A new ARGB_8888 bitmap is transparent, so white is painted before the drawing.
            canvas.drawColor(Color.WHITE);
            pad.draw(canvas);

            // The Base64 text travels in the result Intent and in the queued request, so a large
            // screen's drawing is scaled down to keep it small.
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longest > MAX_SIDE) {
                // For example, a 1080×2000 pad gives a scale of 1024/2000 = 0.512, which produces
                // a 553×1024 image.
                float scale = (float) MAX_SIDE / longest;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
                // The full-size bitmap is freed as soon as the scaled copy exists.
                bitmap.recycle();
                bitmap = scaled;
            }

            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            // Freed once compressed; only the bytes are used from here on.
            bitmap.recycle();
            byte[] bytes = png.toByteArray();

            // App-specific storage needs no permission; the cache is used if external storage is
            // unavailable.
            File dir = getExternalFilesDir(null);
            if (dir == null) {
                dir = getCacheDir();
            }
            // The millisecond timestamp gives each save its own file name.
            File file = new File(dir, "signature_" + System.currentTimeMillis() + ".png");
            // The stream is closed even when the write fails.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }

            Intent data = new Intent();
            // NO_WRAP keeps the Base64 text on one line, with no line breaks.
            data.putExtra("signature", Base64.encodeToString(bytes, Base64.NO_WRAP));
            data.putExtra("pathSignature", file.getAbsolutePath());
            setResult(Activity.RESULT_OK, data);
            finish();
        } catch (Exception e) {
            Utils.writeLog("DialogSignature (acceptSignature): " + e.getMessage(), false);
            Snackbar.make(binding.finishMainContainer, R.string.signatureSaveError, Snackbar.LENGTH_LONG).show();
        }
    }

    private void cancelSignature() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
