/*
 * Shows one received message whose subject, body, sender and timestamp arrive as intent extras,
 * and offers a floating action menu with reply, help and flashlight entries. The timestamp string
 * is split on spaces into a date part and a time part for two separate fields. Reply sends the
 * displayed subject, body and sender to NotificationNewReply with action "R", under the extra keys
 * that screen reads. Back first collapses an open action menu and only a later Back leaves the
 * screen.
 */
package com.welleno.emovifree2.activities.notifications;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.NotificationBinding;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.utils.Utils;

public class Notification extends AppCompatActivity {

    private NotificationBinding binding;

    /**
     * Shared preferences singleton; onCreate gives it the application context, which lives as long
     * as the process rather than this screen.
     */
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the singleton again whenever the screen returns from the stopped state.
        this.sessionManager = PreferencesManager.getInstance();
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
        // While the floating menu is open, Back only collapses it; a second Back then leaves the
        // screen.
        if(binding.notificationFabButton.isOpened()) {
            binding.notificationFabButton.close(true);
        } else {
            super.onBackPressed();
            // Mirrors the list's slide_in_right/slide_out_left entry so the screen slides back out
            // to the right.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = NotificationBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        ConfigApp.googleAnalyticsScreen("Notificacion");
        this.sessionManager.setContext(getApplicationContext());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.binding.notificationAsunto.setText(extras.getString("mailAsunto"));
            this.binding.notificationDescripcion.setText(extras.getString("mailDescripcion"));
            this.binding.notificationOrigen.setText(extras.getString("mailUserFrom"));

            // The date field gets the first space-separated token and the hour field the second:
            // "A B" gives "A" and "B", and any tokens after the second are dropped.
            String mailFecha = extras.getString("mailFecha");
            String[] mail = mailFecha.split(" ");

            this.binding.notificationCal.setText(mail[0]);
            this.binding.notificationHora.setText(mail[1]);
        }

       this.showToolbar();
       this.clickButtons();
    }

    private void showToolbar() {
        try {
            // If the title resource can't be read, the error is logged and the title is left blank
            // instead of failing the screen.
            this.binding.backNotification.toolbarBackSimpleTitle.setText(getResources().getString(R.string.notificacionTitulo));
        } catch (Exception e) {
            Utils.writeLog("Notification (title): " + e.getMessage(), false);
            this.binding.backNotification.toolbarBackSimpleTitle.setText("");
        }
    }

    private void clickButtons() {
        // The reply is built from the text as shown on screen, under the keys mailUserFrom,
        // mailUserAsunto and mailUserDescripcion, which differ from the mail* keys this screen
        // received.
        this.binding.notificationReply.setOnClickListener(view -> {
            Intent i = new Intent(this, NotificationNewReply.class);
            i.putExtra("action", "R");
            i.putExtra("mailUserFrom", this.binding.notificationOrigen.getText().toString());
            i.putExtra("mailUserAsunto", this.binding.notificationAsunto.getText().toString());
            i.putExtra("mailUserDescripcion", this.binding.notificationDescripcion.getText().toString());

            startActivity(i);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            // Collapses the menu after launching so it is closed when the user comes back.
            this.binding.notificationFabButton.close(false);
        });

        this.binding.notificationHelp.setOnClickListener(view -> {
            Intent i = new Intent(this, Help.class);
            i.putExtra("infoText", getResources().getString(R.string.infoRoundList));

            startActivity(i);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            this.binding.notificationFabButton.close(false);
        });

        this.binding.notificationLight.setOnClickListener(view -> {
            CoreLib.flashLightCamera(Notification.this);
            this.binding.notificationFabButton.close(false);
        });

        // Unlike the Back key, the toolbar back icon finishes straight away, even while the
        // floating menu is open.
        this.binding.backNotification.toolbarBackSimpleIcon.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
    }
}
