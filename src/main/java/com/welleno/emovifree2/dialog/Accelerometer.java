/*
 * Runs a five-minute alert screen. Each time the number of whole minutes left changes, it plays a
 * sound, vibrates and wakes the screen, and on every one-second tick it shows the remaining time.
 * When the countdown ends or the user taps send, sendTrack builds a VoTrack of type "A" from the
 * stored session ids and the current location, passes it to Core.sendNotification, and closes the
 * screen. Cancel stops the countdown and closes without sending. Back presses and outside taps are
 * ignored, so only the buttons or the timer end the screen. A separate button dials the stored
 * emergency phone after a confirmation dialog.
 */
package com.welleno.emovifree2.dialog;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.AccelerometerBinding;
import com.welleno.emovifree2.manager.GeoLocationManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelSend.VoTrack;
import com.welleno.emovifreelib.utils.Utils;

public class Accelerometer extends AppCompatActivity {

    protected PreferencesManager sessionManager = PreferencesManager.getInstance();
    /**
     * Replaced by a new player at each minute change, so it refers only to the latest one, and
     * that is the one finishCounter stops.
     */
    private MediaPlayer mp;
    /**
     * Set in showInfo and cancelled by finishCounter, so no tick or onFinish runs after the screen
     * closes through sendTrack or cancel.
     */
    private CountDownTimer myCountDown;
    private AccelerometerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoreLib.hideTitle(this);
        // Taps outside the window do not dismiss it, so the alert cannot be closed by accident.
        setFinishOnTouchOutside(false);

        binding = AccelerometerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("Abrupted Movement");
        // The preferences singleton gets the application context before any listener or the timer
        // can read session values from it.
        sessionManager.setContext(getApplicationContext());
        clickButtons();
        showInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // unlockScreen runs on every resume as well as on each minute change in the timer.
        CoreLib.unlockScreen(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //Disabled back button
    }

    private void showInfo() {
        try {
            final long TIME_COUNT_DOWN = 300000; // 5min
            final long TIME_INTERVAL = 1000; // 1s

            myCountDown = new CountDownTimer(TIME_COUNT_DOWN, TIME_INTERVAL) {
                // Starts at 5, the whole minutes in 300000 ms. The first tick, at about 299000 ms
                // left, gives 299000/60000 = 4, which differs, so the alert fires at once. It then
                // fires again at 3, 2, 1 and 0, five times in all.
                long time = 5;

                public void onTick(long millisUntilFinished) {
                    // Integer division floors the milliseconds left to whole minutes.
                    if (time != (millisUntilFinished / 60 / 1000)) {
                        time = (millisUntilFinished / 60 / 1000);
                        try {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.deadman);
                            mp.start();
                            Utils.vibration(getApplicationContext());
                            CoreLib.unlockScreen(Accelerometer.this);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            Utils.writeLog("Accelerometer (onTick): " + e.getMessage(),false);
                        }
                    }
                    String time2 = Utils.formatDate(millisUntilFinished);
                    binding.accelerometerTimeInfo.setText(time2);
                }

                public void onFinish() {
                    // Running out of time sends the track without any user action.
                    sendTrack();
                }
            }.start();
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("Accelerometer (onCreate): " + e.getMessage(),false);
        }
    }

    private void sendTrack() {
        // The timer is stopped first, so no further tick plays the sound while the track is being
        // built and sent.
        finishCounter();
        try {
            // Location values are read from GeoLocationManager at the moment of sending and turned
            // into strings. If they are not available, building the track can throw.
            VoTrack track = new VoTrack("", Utils.getDateTime(true), "A", sessionManager.getServiceID(),
                    sessionManager.getPhoneID(),String.valueOf(GeoLocationManager.getInstance().getCurrentLatitude()),
                    String.valueOf(GeoLocationManager.getInstance().getCurrentLongitude()),
                    "Movimiento brusco", "", sessionManager.getUserID(),
                    GeoLocationManager.getInstance().getCurrentProvider(),
                    String.valueOf(GeoLocationManager.getInstance().getCurrentAccuracy()),
                    "", sessionManager.getAppVersion(),
                    sessionManager.getDeviceVersion(), sessionManager.getLanguage(),
                    sessionManager.getIdCountry(), "");

            Core.sendNotification(track,getApplicationContext());

            // finish is only reached if building and sending did not throw. On an exception the
            // error is logged and the screen stays open.
            finish();
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("Accelerometer (sendTrack): " + e.getMessage(),false);
        }
    }

    /**
     * Shared by sendTrack and the cancel button. Any exception is logged, so the caller still goes
     * on to close or send.
     */
    private void finishCounter() {
        try {
            // The timer is cancelled first: mp is set only on the first tick, and if it is still
            // null stopping it throws.
            if(myCountDown != null) myCountDown.cancel();
            mp.stop();
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("Accelerometer (finishCounter): " + e.getMessage(),false);
        }
    }

    private void clickButtons() {

        binding.accelerometerCallEmergency.setOnClickListener(v -> {
            final String phoneEmergency = sessionManager.getEmergencyPhone();

            // A null or empty stored phone leads to an information dialog whose only action closes
            // it.
            if (phoneEmergency != null && !phoneEmergency.isEmpty()) {
                Dialogs.showMaterialDialog(getString(R.string.alarmsCallMessage),
                        getString(R.string.alarmsCallTitle),
                        (dialog, which) -> {
                            try {
                                // ACTION_CALL with a tel URI dials straight away. Without call
                                // permission it raises SecurityException, which is logged and does
                                // not crash the screen.
                                Uri number = Uri.parse("tel://" + phoneEmergency);
                                Intent callIntent = new Intent(Intent.ACTION_CALL, number);
                                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(callIntent);
                            } catch (SecurityException e) {
                                e.fillInStackTrace();
                                Utils.writeLog("Accelerometer (callEmergency securityException): "
                                        + e.getMessage(),false);
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                Utils.writeLog("Accelerometer (callEmergency): " + e.getMessage(),false);
                            }
                            // The dialog is dismissed whether or not the call started.
                            dialog.dismiss();
                        }, true, this);
            } else {
                Dialogs.showMaterialDialog(getString(R.string.alarmsNoPhoneMessage),
                        getString(R.string.alarmsCallTitle),
                        (dialog, which) -> dialog.dismiss(), false, this);
            }
        });

        binding.accelerometerSend.setOnClickListener(v -> sendTrack());

        // Cancel stops the alert and closes without sending any track.
        binding.accelerometerCancel.setOnClickListener(v -> {
            finishCounter();
            finish();
        });

    }

}
