/*
 * The screen reads optional "alarmType" and "personTag" extras into fields, then fills the toolbar
 * title and the current service name from preferences. It wires the alarm, issue, help and
 * flashlight buttons. The alarm and issue buttons read those fields when clicked and forward them
 * unchanged. Back first closes an open floating menu; only a second back leaves, with a slide
 * animation matching the toolbar back icon.
 */
package com.welleno.emovifree2.activities.rounds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.tracks.Alarms;
import com.welleno.emovifree2.activities.tracks.Issues;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.RoundAlertsServiceBinding;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.utils.Utils;

/**
 * Chooser opened during a round (RoundMain, RoundTasks, RoundIssues) to send a service alarm or a
 * service issue; it passes its "alarmType" and "personTag" on to Alarms or Issues.
 */
public class RoundAlertService extends AppCompatActivity {
    /**
     * Shared preferences singleton; it must receive a context (done in onCreate) before
     * showToolbar reads the service name.
     */
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();
    private RoundAlertsServiceBinding binding;

    /**
     * "round" for every present caller; it is passed on unchanged.
     */
    private String alarmType = "round";
    /**
     * Null when the caller sends no "personTag"; it is forwarded as null in that case.
     */
    private String personTag;

    @Override
    public void onBackPressed() {
        // While the floating action menu is open, back only closes it, with animation, instead of
        // leaving the screen.
        if (binding.roundAlertsServiceFabButton.isOpened()) {
            binding.roundAlertsServiceFabButton.close(true);
        } else {
            super.onBackPressed();
            // Slide-back animation, the same one the toolbar back icon uses.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RoundAlertsServiceBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        ConfigApp.googleAnalyticsScreen("Round Alerts Service");

        sessionManager.setContext(getApplicationContext());

        Bundle extras = getIntent().getExtras();
        // Without extras the defaults stay: alarmType "round" and personTag null.
        if (extras != null) {
            String type = extras.getString("alarmType");
            // Only a present value replaces the default, so a missing "alarmType" key keeps
            // "round".
            if (type != null) {
                alarmType = type;
            }
            // Passed on as received; Alarms and Issues apply the "Persona" rule themselves.
            personTag = extras.getString("personTag");
        }

        // Runs after the extras are read; the click handlers read the fields at click time, not at
        // registration.
        showToolbar();
        clickButtons();
    }

    private void showToolbar() {
        // A failure is logged and an empty title shown, so the screen still opens.
        try {
            binding.backRoundAlertServices.toolbarBackSimpleTitle.setText(getResources().getString(R.string.roundAlertsTitulo));
        } catch (Exception e) {
            Utils.writeLog("RoundAlertService (title): " + e.getMessage(), false);
            binding.backRoundAlertServices.toolbarBackSimpleTitle.setText("");
        }
        try {
            // The service the alarm or issue will be sent for.
            String serviceName = sessionManager.getServiceName();
            // A null service name is shown as empty text rather than passed to setText.
            binding.roundAlertsServiceTitle.setText(serviceName != null ? serviceName : "");
        } catch (Exception e) {
            Utils.writeLog("RoundAlertService (service name): " + e.getMessage(), false);
            binding.roundAlertsServiceTitle.setText("");
        }
    }

    private void clickButtons() {
        // Leaves directly, without the open-menu check that the system back press makes.
        binding.backRoundAlertServices.toolbarBackSimpleIcon.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });

        binding.roundAlertsServiceAlarms.setOnClickListener(view -> {
            Intent intent = new Intent(RoundAlertService.this, Alarms.class);
            // Alarms and Issues receive the same two extras in the same form.
            intent.putExtra("alarmType", alarmType);
            intent.putExtra("personTag", personTag);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        binding.roundAlertsServiceIssues.setOnClickListener(view -> {
            Intent intent = new Intent(RoundAlertService.this, Issues.class);
            intent.putExtra("alarmType", alarmType);
            intent.putExtra("personTag", personTag);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        binding.roundAlertsServiceHelp.setOnClickListener(view -> {
            Intent i = new Intent(RoundAlertService.this, Help.class);
            i.putExtra("infoText", getResources().getString(R.string.infoRoundAlerts));
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            // Closed without animation because the help screen is already covering this one.
            binding.roundAlertsServiceFabButton.close(false);
        });

        binding.roundAlertsServiceLight.setOnClickListener(view -> {
            // Uses the application context so the flashlight call does not hold this activity; the
            // menu is then closed.
            CoreLib.flashLightCamera(getApplicationContext());
            binding.roundAlertsServiceFabButton.close(false);
        });
    }
}
