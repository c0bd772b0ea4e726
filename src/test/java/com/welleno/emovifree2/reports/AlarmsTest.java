/*
 * Checks the alarms screen for a service logged in under "Servicio" mode, with a person tag of
 * "USR001". An alarm added to the server's data appears after a pull-to-refresh, and tapping it
 * closes the screen and sends an "A" track that carries the alarm's code and description. The
 * emergency call button first asks for the call permission and, once that permission is granted,
 * starts a call to the stored phone number.
 */
package com.welleno.emovifree2.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.activities.tracks.Alarms;
import com.welleno.emovifree2.activities.tracks.InfoSendTrack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The service's alarms, refreshed from the server; one raised; the emergency phone called. */
public class AlarmsTest extends StandInTest {


    private Alarms open() throws Exception {
        // The service login goes through the main menu first, so the alarms screen opens for that
        // service.
        Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup();
        Alarms alarms = Robolectric.buildActivity(Alarms.class,
                new Intent().putExtra("alarmType", "main").putExtra("personTag", "USR001")).setup().get();
        // The service starts with two alarms, and the wait holds until the adapter exists and
        // lists both.
        waitFor(() -> list(alarms, R.id.alarmList).getAdapter() != null && list(alarms, R.id.alarmList).getAdapter().getItemCount() == 2);
        return alarms;
    }

    @Test
    public void refreshedAlarmIsRaised() throws Exception {
        Alarms alarms = open();
        JsonObject added = new JsonObject();
        added.addProperty("idReg", "15");
        added.addProperty("incidenceCode", "AL03");
        added.addProperty("description", "Intrusión");
        synchronized (server.data()) {
            // The new alarm is appended to the first service's alarms while the data's lock is
            // held.
            server.data().getAsJsonArray("services").get(0).getAsJsonObject().getAsJsonArray("alarms").add(added);
        }
        // After the refresh the list should hold three rows, the third being the alarm just added.
        refreshed(alarms, R.id.alarmRefreshLayout, R.id.alarmList, 3);

        // Tapping that third row raises the alarm, closes the screen and opens the sent screen
        // with the code "A".
        list(alarms, R.id.alarmList).findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(alarms::isFinishing);
        Intent sent = started(alarms, InfoSendTrack.class);
        assertEquals("A", sent.getStringExtra("mensaje"));
        sendQueue();
        JsonObject track = tracks().get(0).getAsJsonObject();
        assertEquals("A", track.get("trackType").getAsString());
        assertEquals("AL03", track.get("incidence").getAsString());
        assertEquals("Intrusión", track.get("incidenceDescription").getAsString());
        // The track takes its code and description from the chosen alarm, and its person from the
        // screen's intent.
        assertEquals("USR001", track.get("personTag").getAsString());
    }

    @Test
    public void emergencyPhoneIsCalledOnceAllowed() throws Exception {
        // The phone number is stored before the screen opens.
        prefs.setEmergencyPhone("112");
        Alarms alarms = open();
        alarms.findViewById(R.id.alarmCallEmergency).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Without the permission, confirming the dialog requests CALL_PHONE and does not place a
        // call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(alarms).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        alarms.findViewById(R.id.alarmCallEmergency).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent call = shadowOf(alarms).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel://112", call.getDataString());
    }
}
