/*
 * Checks two report screens of a service logged in under "Servicio" mode. A typed novelty is sent
 * as a "NOV" track, and the sent screen opens while the novelty screen closes. The jobs screen
 * lists the service's two jobs, and after a pull-to-refresh it also lists one added to the
 * server's data.
 */
package com.welleno.emovifree2.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;


import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.activities.tracks.InfoSendTrack;
import com.welleno.emovifree2.activities.tracks.Jobs;
import com.welleno.emovifree2.activities.tracks.Novelties;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A novelty logged; the service's jobs refreshed from the server. */
public class NoveltiesJobsTest extends StandInTest {

    @Test
    public void noveltyIsSent() throws Exception {
        // The service login through the main menu has to come before the report screen is built.
        Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup();
        Novelties novelties = Robolectric.buildActivity(Novelties.class,
                new Intent().putExtra("alarmType", "main").putExtra("personTag", "USR001")).setup().get();
        ((EditText) novelties.findViewById(R.id.noveltiesEdit)).setText("ronda sin incidencias");
        novelties.findViewById(R.id.noveltiesSend).performClick();
        // Sending closes the novelty screen before the sent screen is checked.
        waitFor(novelties::isFinishing);
        assertEquals("NOV", started(novelties, InfoSendTrack.class).getStringExtra("mensaje"));
        sendQueue();
        JsonObject sent = tracks().get(0).getAsJsonObject();
        assertEquals("NOV", sent.get("trackType").getAsString());
        // The text was typed starting with a lower-case letter, and it is sent with that first
        // letter in upper case.
        assertEquals("Ronda sin incidencias", sent.get("incidenceDescription").getAsString());
    }

    @Test
    public void jobsAreRefreshed() throws Exception {
        Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup();
        // The jobs screen is built with no extras and lists the first service's two jobs.
        Jobs jobs = Robolectric.buildActivity(Jobs.class).setup().get();
        waitFor(() -> list(jobs, R.id.jobsList).getAdapter() != null && list(jobs, R.id.jobsList).getAdapter().getItemCount() == 2);
        JsonObject job = new JsonObject();
        job.addProperty("description", "revisar extintores");
        synchronized (server.data()) {
            // The new job is appended under the data's lock, before the refresh that should make
            // it the third row.
            server.data().getAsJsonArray("services").get(0).getAsJsonObject().getAsJsonArray("serviceJobs").add(job);
        }
        refreshed(jobs, R.id.jobsRefreshLayout, R.id.jobsList, 3);
    }
}
