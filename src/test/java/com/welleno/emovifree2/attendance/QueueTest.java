package com.welleno.emovifree2.attendance;

import static org.junit.Assert.assertEquals;

import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.manager.AsyncManager;
import com.welleno.emovifreelib.modelSend.VoTrack;

import java.lang.reflect.Field;

import org.junit.Test;

/** A track sent while the server can't be reached waits in the queue, across a restart, until it can. */
public class QueueTest extends StandInTest {

    @Test
    public void trackWaitsWhileTheServerIsDown() throws Exception {
        // Nothing is expected to listen on port 9 of the loopback address, so the send fails and
        // the track stays queued.
        prefs.setUrlCountry("http://127.0.0.1:9");
        Core.sendNotification(new VoTrack("", "2026-12-14 10:00:00", "NOV", "SRV001", "emovi-device-01", "0", "0", "Sin novedad",
                "", "USR001", "gps", "5", "", "1", "35", "es", "MAD", ""), app);
        AsyncManager.getInstance().sendPendingRequests();
        assertEquals(1, AsyncManager.getInstance().getTotalPendingRequests());

        // the app restarts: a new queue reads what was kept
        Field instance = AsyncManager.class.getDeclaredField("instance");
        // Clearing the private singleton makes getInstance(app) build a new queue, which can only
        // find the pending track in what was kept.
        instance.setAccessible(true);
        instance.set(null, null);
        AsyncManager.getInstance(app).init();
        assertEquals(1, AsyncManager.getInstance().getTotalPendingRequests());

        // With the server reachable again, the kept track is sent.
        prefs.setUrlCountry(server.url());
        sendQueue();
        synchronized (server.data()) {
            assertEquals("Sin novedad", server.data().getAsJsonArray("tracks").get(0).getAsJsonObject().get("incidenceDescription").getAsString());
        }
    }
}
