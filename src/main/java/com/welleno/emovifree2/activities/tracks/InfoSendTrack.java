/*
 * Shows a full-screen result message after a send, then returns to the previous screen. The
 * "mensaje" extra is either a known code ("A", "RT", "RN", "INC", "NOV", "WJ"), mapped to its
 * success text with the OK icon and a five-second auto-close, or free text shown with the drawable
 * ID from "image" and no timer. Every way out (back key, toolbar icon, tapping the icon, the timer
 * or a display error) goes through backMainInfo. backMainInfo cancels any pending auto-close
 * before finishing.
 */
package com.welleno.emovifree2.activities.tracks;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.InfoMainBinding;
import com.welleno.emovifreelib.utils.Utils;

public class InfoSendTrack extends AppCompatActivity {
    private InfoMainBinding binding;
    /**
     * Kept with cont so backMainInfo can cancel the pending auto-close; both stay null when no
     * delay was scheduled.
     */
    private Handler timer = null;
    private Runnable cont = null;

    @Override
    protected void onRestart(){
        super.onRestart();
    }

    @Override
    protected void onStart(){
        super.onStart();
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    protected void onPause(){
        super.onPause();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        // Back goes through backMainInfo so a pending auto-close is cancelled as well.
        backMainInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InfoMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ConfigApp.googleAnalyticsScreen("Information Tracking");

        Bundle extras = getIntent().getExtras();
        String message = "";
        int image = 0;
        if (extras != null) {
            // A missing "mensaje" key gives null, which makes the switch throw; the catch below
            // then closes the screen.
            message = extras.getString("mensaje");
            image = extras.getInt("image");
        }
        showToolbar();
        clickButtons();
        showInfo(message, image);
    }

    private void showToolbar(){
        try {
            binding.backInfoSendTrack.toolbarBackSimpleTitle.setText(getResources().getString(R.string.infoMainTitulo));
        }catch (Exception e){
            Utils.writeLog("InfoSendTrack (title): " + e.getMessage(), false);
            binding.backInfoSendTrack.toolbarBackSimpleTitle.setText("");
        }
    }

    private void showInfo(String message, int image){
        try {
            // Known codes pick a fixed text and the OK icon, e.g. "RN" shows the round-saved text
            // and closes after 5 s.
            switch (message) {
                case "A":
                    showScreenMessage(getResources().getString(R.string.infoMainAlarmaOK), ResourcesCompat.getDrawable(getResources(), R.drawable.ic_ok, null), true);
                    break;
                case "RT":
                    showScreenMessage(getResources().getString(R.string.infoMainRouteOK), ResourcesCompat.getDrawable(getResources(), R.drawable.ic_ok, null), true);
                    break;
                case "RN":
                    showScreenMessage(getResources().getString(R.string.infoMainRondaOK), ResourcesCompat.getDrawable(getResources(), R.drawable.ic_ok, null), true);
                    break;
                case "INC":
                    showScreenMessage(getResources().getString(R.string.infoMainIncidenciaOK), ResourcesCompat.getDrawable(getResources(), R.drawable.ic_ok, null), true);
                    break;
                case "NOV":
                    showScreenMessage(getResources().getString(R.string.infoMainNovedadOK), ResourcesCompat.getDrawable(getResources(), R.drawable.ic_ok, null), true);
                    break;
                case "WJ":
                    showScreenMessage(getResources().getString(R.string.infoMainWorkJobsOK), ResourcesCompat.getDrawable(getResources(), R.drawable.ic_ok, null), true);
                    break;
                default:
                    // Free text keeps the caller's drawable and stays until closed; with image 0
                    // the lookup throws and the screen closes through the catch.
                    showScreenMessage(message, ResourcesCompat.getDrawable(getResources(), image, null), false);
                    break;
            }
        }catch (Exception e){
            Utils.writeLog("InfoSendTrack (writeMessage): " + e.getMessage(), false);
            backMainInfo();
        }
    }

    private void showScreenMessage(String text, Drawable drawable, boolean shouldDelay){
        binding.infoMainText.setText(text);
        binding.infoMainIcon.setImageDrawable(drawable);
        if (shouldDelay) {
            delay();
        }
    }

    private void delay(){
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the close runs on the UI thread 5000 ms later.
        timer = new Handler();
        cont = this::backMainInfo;
        timer.postDelayed(cont, 5000);
    }

    private void clickButtons(){
        binding.infoMainIcon.setOnClickListener(v -> backMainInfo());

        binding.backInfoSendTrack.toolbarBackSimpleIcon.setOnClickListener(v -> backMainInfo());
    }

    private void backMainInfo(){

        if(timer != null) {
            // Removing the callback keeps a manual close from being followed by a second finish
            // from the timer.
            timer.removeCallbacks(cont);
        }
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
