/*
 * Shows a random three-digit code and gives the user five minutes to type it, with a sound,
 * vibration and screen wake each time the whole minutes left change. A text watcher checks the
 * entry once its length matches the shown code. A correct entry stops the timer, activates
 * ServiceDeadMan and closes without sending anything. If time runs out, onFinish sends a VoTrack
 * of type "A" with the session ids and current location, then also activates ServiceDeadMan and
 * closes. Back presses and outside taps are ignored.
 */
package com.welleno.emovifree2.dialog;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.other.AbstractActivity;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.DeadmanBinding;
import com.welleno.emovifree2.manager.GeoLocationManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.services.ServiceDeadMan;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelSend.VoTrack;
import com.welleno.emovifreelib.utils.Utils;

import java.util.Random;

public class DeadMan extends AbstractActivity {

    protected PreferencesManager sessionManager = PreferencesManager.getInstance();
    /**
     * Always between 100 and 999, so the shown code is always three characters long, and the
     * watcher relies on that length.
     */
    private int randomNum;
    private MediaPlayer mp;
    private CountDownTimer myCountDown;
    /**
     * Acts only once the typed text is as long as the shown code. For code 472, typing "47" hides
     * the error, and typing "472" calls finishDeadMan.
     */
    private final TextWatcher numberWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        public void afterTextChanged(Editable s) {
            // The non-empty guard keeps a cleared field from ever matching the shown code's
            // length.
            if (s.length() != 0 && binding.deadManUserEdit.length() == binding.deadManTextInfo.length()) {
                finishDeadMan();
            } else {
                binding.deadManErrorInfo.setVisibility(View.INVISIBLE);
            }
        }
    };

    private DeadmanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoreLib.hideTitle(this);
        binding = DeadmanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("Dead Man");
        setFinishOnTouchOutside(false);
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
        CoreLib.unlockScreen(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps the ticks and onFinish, which would send a track and activate the
        // service, from running after the screen is destroyed.
        if (myCountDown != null) myCountDown.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //Disabled back button
    }

    private void showInfo() {
        binding.deadManErrorInfo.setVisibility(View.INVISIBLE);

        Random rand = new Random();
        // nextInt(900) yields 0 to 899, and adding 100 shifts this to 100 to 999.
        randomNum = rand.nextInt(900) + 100;
        binding.deadManTextInfo.setText(String.format("%1$s", randomNum));
        binding.deadManUserEdit.addTextChangedListener(numberWatcher);

        try {
            final long TIME_COUNT_DOWN = 300000; // 5min
            final long TIME_INTERVAL = 1000; // 1s

            myCountDown = new CountDownTimer(TIME_COUNT_DOWN, TIME_INTERVAL) {
                // Starts at 5, the whole minutes in 300000 ms, so the first tick at about 299000
                // ms (4 minutes) already sounds the alert. It sounds again at 3, 2, 1 and 0.
                long time = 5;

                public void onTick(long millisUntilFinished) {
                    if (time != (millisUntilFinished / 60 / 1000)) {
                        time = (millisUntilFinished / 60 / 1000);
                        try {
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.deadman);
                            mp.start();
                            Utils.vibration(getApplicationContext());
                            CoreLib.unlockScreen(DeadMan.this);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            Utils.writeLog("DeadMan (onTick): " + e.getMessage(),false);
                        }
                    }
                    String time2 = Utils.formatDate(millisUntilFinished);
                    binding.deadManTimeInfo.setText(time2);
                }

                public void onFinish() {
                    try {
                        // If no tick created a player, mp is null and this throws before the
                        // cancel. The throw is caught and logged, and the timer has already
                        // finished anyway.
                        mp.stop();
                        if(myCountDown != null) myCountDown.cancel();
                    } catch (Exception e) {
                        e.fillInStackTrace();
                        Utils.writeLog("DeadMan (onFinish()): " + e.getMessage(),false);
                    }

                    //Send track
                    Core.sendNotification(new VoTrack("", Utils.getDateTime(true), "A",
                                    sessionManager.getServiceID(), sessionManager.getPhoneID(),
                                    "" + GeoLocationManager.getInstance().getCurrentLatitude(),
                                    "" + GeoLocationManager.getInstance().getCurrentLongitude(),
                                    "Hombre muerto", "", sessionManager.getUserID(),
                                    GeoLocationManager.getInstance().getCurrentProvider(),
                                    "" + GeoLocationManager.getInstance().getCurrentAccuracy(),
                                    "", sessionManager.getAppVersion(),
                                    sessionManager.getDeviceVersion(), sessionManager.getLanguage(),
                                    sessionManager.getIdCountry(), ""),
                            getApplicationContext()
                    );

                    // Both the timeout path and the correct-code path activate ServiceDeadMan
                    // before closing.
                    CoreLib.activateService(getApplicationContext(), ServiceDeadMan.class);
                    finish();
                }
            }.start();

        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("DeadMan (onCreate): " + e.getMessage(),false);
        }
    }

    private void finishDeadMan() {
        binding.deadManErrorInfo.setVisibility(View.INVISIBLE);

        // Compares the trimmed entry with the decimal text of the code. For example, " 47" has
        // length 3, so the watcher calls this method, but it trims to "47", does not equal 472,
        // and shows the error.
        if (binding.deadManUserEdit.getText().toString().trim().equals(Integer.toString(randomNum))) {

            try {
                // Cancelled before mp.stop(), which throws if no tick has created a player yet.
                if(myCountDown != null) myCountDown.cancel();
                mp.stop();
            } catch (Exception e) {
                e.fillInStackTrace();
                Utils.writeLog("DeadMan (finishDeadMan): " + e.getMessage(),false);
            }
            CoreLib.activateService(getApplicationContext(), ServiceDeadMan.class);
            finish();
        } else {
            // The error stays visible until the next edit that leaves the entry shorter or longer
            // than the code.
            binding.deadManErrorInfo.setText(getResources().getString(R.string.deadManErrorText));
            binding.deadManErrorInfo.setVisibility(View.VISIBLE);
        }
    }
}
