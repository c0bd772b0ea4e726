/*
 * Checks the Accelerometer alert screen and ProximityReceiver by what reaches the server's track
 * list. The first test sends one alert with the button and lets a second one go unanswered for
 * five minutes of looper time, then expects two tracks. The second test accepts the call dialog,
 * expects a call intent to the stored emergency number, then cancels with no request pending. The
 * third hands an entering-area broadcast straight to the receiver and expects the info screen and
 * a NOV track with its latitude.
 */
package com.welleno.emovifree2.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.tracks.InfoSendTrack;
import com.welleno.emovifree2.dialog.Accelerometer;
import com.welleno.emovifree2.receiver.ProximityReceiver;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The movement alert screen, and a proximity broadcast that logs a novelty. */
public class MovementAndProximityTest extends StandInTest {

    @Test
    public void movementAlertIsSentOnRequestOrTimeout() throws Exception {
        prefs.setServiceID("SRV001");
        Accelerometer sent = Robolectric.buildActivity(Accelerometer.class).setup().get();
        sent.findViewById(R.id.accelerometerSend).performClick();
        assertTrue(sent.isFinishing());
        Accelerometer unanswered = Robolectric.buildActivity(Accelerometer.class).setup().get();
        // Five minutes of main-looper time pass without an answer. The screen must close on its
        // own, and no real waiting happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(unanswered.isFinishing());
        sendQueue();
        assertEquals(2, tracks().size());
        assertEquals("Movimiento brusco", tracks().get(1).getAsJsonObject().get("incidenceDescription").getAsString());
    }

    @Test
    public void movementAlertCallsOrIsCancelled() {
        prefs.setEmergencyPhone("112");
        Accelerometer alert = Robolectric.buildActivity(Accelerometer.class).setup().get();
        // The call only starts once the confirmation dialog's positive button is pressed, so the
        // intent is looked for after that.
        alert.findViewById(R.id.accelerometerCallEmergency).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent call = shadowOf(alert).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel://112", call.getDataString());
        alert.findViewById(R.id.accelerometerCancel).performClick();
        assertTrue(alert.isFinishing());
        // Neither the call nor the cancel may leave a request queued.
        assertEquals(0, com.welleno.emovifree2.manager.AsyncManager.getInstance(app).getTotalPendingRequests());
    }

    @Test
    public void enteringTheAreaLogsANovelty() throws Exception {
        prefs.setServiceID("SRV001");
        Intent proximity = new Intent(app, ProximityReceiver.class).putExtra("latitude", 41.4).putExtra("longitude", 2.2)
                .putExtra("accuracy", 6f).putExtra("provider", "gps").putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true);
        // onReceive is called directly on a new receiver, so no broadcast registration is
        // involved.
        new ProximityReceiver().onReceive(app, proximity);
        Intent sentScreen = shadowOf(app).getNextStartedActivity();
        assertEquals(InfoSendTrack.class.getName(), sentScreen.getComponent().getClassName());
        assertEquals("NOV", sentScreen.getStringExtra("mensaje"));
        sendQueue();
        JsonObject novelty = tracks().get(0).getAsJsonObject();
        assertEquals("NOV", novelty.get("trackType").getAsString());
        // The server's postTracks rewrites latitude with its parsed double value. 41.4 still reads
        // back as the text "41.4".
        assertEquals("41.4", novelty.get("latitude").getAsString());
    }
}
