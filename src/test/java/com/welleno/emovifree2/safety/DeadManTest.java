/*
 * Robolectric tests for the dead-man check: logging in a service whose server data turns the check
 * on starts ServiceDeadMan, whose countdown, run on a looper the service adds, opens the DeadMan
 * screen. That screen finishes and restarts the service when its shown code is typed, and after
 * five minutes without an answer it queues an alarm track. The helpers share the app, prefs and
 * server data of the base class, and restarted() consumes entries from the started-service queue.
 */
package com.welleno.emovifree2.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.dialog.DeadMan;
import com.welleno.emovifree2.manager.AsyncManager;
import com.welleno.emovifree2.services.ServiceDeadMan;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The dead-man check: started with a service that has it on, counting down, then asking for the code. */
public class DeadManTest extends StandInTest {

    private DeadMan screen() {
        return Robolectric.buildActivity(DeadMan.class).setup().get();
    }

    private boolean restarted() {
        Intent service;
        // Each started service is taken off the queue until a ServiceDeadMan is found, so services
        // queued before it are dropped and later checks won't see them.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (service.getComponent().getClassName().equals(ServiceDeadMan.class.getName())) {
                return true;
            }
        }
        return false;
    }

    private static String code(DeadMan screen) {
        return ((TextView) screen.findViewById(R.id.deadManTextInfo)).getText().toString();
    }

    /** The service is identified with the dead-man check on, every given number of hours. */
    private void loginWithDeadMan(String hours) {
        // The server data is edited while holding its lock, so the edit doesn't interleave with
        // other code that synchronizes on the same object.
        synchronized (server.data()) {
            JsonObject service = server.data().getAsJsonArray("services").get(0).getAsJsonObject();
            service.addProperty("deadMan", hours);
            service.addProperty("deadManActivated", "1");
        }
        loginService("Servicio", "SRV001");
    }

    /**
     * Runs the service's count for that long (on the looper of its own thread, which outlives the
     * test); the check it opens is the next screen started.
     */
    private void countFor(Intent service, Duration time) throws Exception {
        // Loopers are copied before the service is built, so the one its own thread adds can be
        // told apart from those already present.
        Collection<Looper> before = new ArrayList<>(ShadowLooper.getAllLoopers());
        Robolectric.buildService(ServiceDeadMan.class, service).create().startCommand(0, 1);
        // A nonzero next task time on a new looper means the countdown has been posted; idling
        // before then would run nothing.
        waitFor(() -> ShadowLooper.getAllLoopers().stream().anyMatch(looper -> !before.contains(looper) && !shadowOf(looper).getNextScheduledTaskTime().isZero()));
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (!before.contains(looper)) {
                // Advancing only the new loopers by the given time runs every countdown task due
                // within it, e.g. three hours against a one-hour check.
                shadowOf(looper).idleFor(time);
            }
        }
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(DeadMan.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceWithDeadManStartsTheCountdownThatOpensTheCheck() throws Exception {
        loginWithDeadMan("1");
        Intent started = shadowOf(app).getNextStartedService();
        // Login can start other services first, so entries are skipped until the dead-man service
        // turns up.
        while (!started.getComponent().getClassName().equals(ServiceDeadMan.class.getName())) {
            started = shadowOf(app).getNextStartedService();
        }
        countFor(started, Duration.ofHours(3));
    }

    @Test
    public void countResumedAfterARestartKeepsTheServicesHours() throws Exception {
        loginWithDeadMan("2");
        // stopped with 45 minutes of its count left
        prefs.setDeadManFinal("false");
        // With 45 minutes left, idling one hour reaches the check, after which the stored time is
        // back to the service's 2 hours.
        prefs.setDeadManTime("45");
        countFor(new Intent(app, ServiceDeadMan.class), Duration.ofHours(1));
        assertEquals("2", prefs.getDeadManTime());
    }

    @Test
    public void rightCodeRestartsTheCountAndAWrongOneIsRefused() {
        DeadMan screen = screen();
        ((EditText) screen.findViewById(R.id.deadManUserEdit)).setText(code(screen).equals("999") ? "998" : "999");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.deadManErrorInfo).getVisibility());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.deadManUserEdit)).setText(code(screen));
        assertTrue(screen.isFinishing());
        assertTrue(restarted());
        // the check's own count is over: no alarm follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertEquals(0, AsyncManager.getInstance(app).getTotalPendingRequests());
    }

    @Test
    public void noAnswerInTimeSendsTheAlarm() throws Exception {
        // The screen is opened directly, without logging in, with only the service ID set in
        // prefs.
        prefs.setServiceID("SRV001");
        DeadMan screen = screen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(screen.isFinishing());
        assertTrue(restarted());
        // Sending the queue delivers the alarm to the server, where it becomes the first track
        // read back.
        sendQueue();
        JsonObject alarm = tracks().get(0).getAsJsonObject();
        assertEquals("A", alarm.get("trackType").getAsString());
        assertEquals("Hombre muerto", alarm.get("incidenceDescription").getAsString());
    }
}
