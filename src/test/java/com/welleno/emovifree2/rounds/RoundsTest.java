/*
 * Robolectric tests that walk a guard round through its screens against a fake server whose JSON
 * tree is edited under its own monitor, then check what the preferences hold and what the server
 * received once the send queue is flushed. Each test picks a round from the list or edits the
 * served data first, drives the round screen by NFC, typed codes or QR reads, and moves through
 * the tasks and incident screens. The shared steps come from the inherited RoundSteps class.
 * Together the tests cover random point order, tasks, incidents with photos, the photo limit,
 * alerts, finishing, the dead-man service and resuming from the main menu.
 */
package com.welleno.emovifree2.rounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.materials.MaterialsBase;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.activities.rounds.RoundAlertService;
import com.welleno.emovifree2.activities.rounds.RoundIssues;
import com.welleno.emovifree2.activities.rounds.RoundList;
import com.welleno.emovifree2.activities.rounds.RoundMain;
import com.welleno.emovifree2.activities.rounds.RoundTasks;
import com.welleno.emovifree2.activities.tracks.Alarms;
import com.welleno.emovifree2.activities.tracks.InfoSendTrack;
import com.welleno.emovifree2.activities.tracks.Issues;
import com.welleno.emovifree2.services.ServiceDeadMan;
import com.welleno.emovifreelib.modelSend.CheckTaskPoint;
import com.welleno.emovifreelib.modelSend.RoundIncidenceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of a guard round, from the round list to the round stored by the server. */
public class RoundsTest extends RoundSteps {

    @Test
    public void pickingARefreshedRandomRoundStoresItsOrderAndOpensIt() throws Exception {
        // A running ServiceDeadMan is registered with the shadow ActivityManager so that picking a
        // round finds it running; the last assertion checks that it was stopped.
        ActivityManager.RunningServiceInfo deadMan = new ActivityManager.RunningServiceInfo();
        deadMan.service = new ComponentName(app, ServiceDeadMan.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(deadMan));
        RoundList rounds = roundList();
        // Before the refresh, the served service offers two rounds.
        assertEquals(2, list(rounds, R.id.roundList).getAdapter().getItemCount());
        // The added round has three points, so its random order must be a permutation of 0, 1 and
        // 2.
        JsonObject round = JsonParser.parseString("{'code':'R3','description':'Ronda nocturna','order':'2','roundPoints':["
                + "{'id':'P7','code':'P7','description':'Garaje','manual':'0'},{'id':'P8','code':'P8','description':'Azotea','manual':'0'},"
                + "{'id':'P9','code':'P9','description':'Muelle','manual':'0'}]}").getAsJsonObject();
        // The served tree is changed while holding its monitor, as every edit of server data in
        // these tests is.
        synchronized (server.data()) {
            server.data().getAsJsonArray("services").get(0).getAsJsonObject().getAsJsonArray("rounds").add(round);
        }
        // After pulling to refresh, the list is expected to hold three rows, the added round being
        // the third.
        refreshed(rounds, R.id.roundListRefreshLayout, R.id.roundList, 3);

        // Position 2 is the round added above.
        tap(list(rounds, R.id.roundList).findViewHolderForAdapterPosition(2).itemView);
        waitFor(rounds::isFinishing);
        assertEquals("USR001", started(rounds, RoundMain.class).getStringExtra("personTag"));
        assertEquals("R3", prefs.getCurrentRound().getCode());
        assertEquals("USR001", prefs.getCurrentFinalRound().getUserTag());
        // The order is random, so it is sorted before comparing; for three points, [2, 0, 1]
        // becomes [0, 1, 2].
        ArrayList<Integer> order = prefs.getRandomOrderRound();
        Collections.sort(order);
        assertEquals(Arrays.asList(0, 1, 2), order);
        // Starting the round stops the dead-man service registered at the top.
        assertEquals(ServiceDeadMan.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void roundWalkedByNfcHandAndQrIsSentWhenTheLastPointIsDone() throws Exception {
        // Giving the first point of R1 the id carried by the NFC tag lets the tag read below match
        // it.
        point("R1", 0).addProperty("id", "04A1B2C3D4");
        RoundMain main = pick(0);
        assertEquals("0/3 " + app.getString(R.string.checkpoints), progress(main));

        main.onNewIntent(nfc("04A1B2C3D4"));
        pass(main);
        // The code is typed in lower case, yet the sent point carries "P2", so the match does not
        // depend on case.
        typeManually(main, "p2");
        pass(main);
        assertEquals("2/3 " + app.getString(R.string.checkpoints), progress(main));
        // Reading the QR of the third point opens a screen whose title is that point's
        // description.
        assertEquals("Salida de emergencia", readQR(main, "P3").getStringExtra("title"));
        pass(main);

        // Passing the last point ends the round screen with no further tap.
        waitFor(main::isFinishing);
        sendQueue();
        JsonObject sent = roundExecutions().get(0).getAsJsonObject();
        assertEquals("R1", sent.get("roundId").getAsString());
        assertEquals("USR001", sent.get("userTag").getAsString());
        // Each point goes with its own pointType; the NFC point, the typed point and the last
        // point are each checked against a fixed letter.
        JsonArray done = sent.getAsJsonArray("points");
        assertEquals(3, done.size());
        assertEquals("04A1B2C3D4", done.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("I", done.get(0).getAsJsonObject().get("pointType").getAsString());
        assertEquals("P2", done.get(1).getAsJsonObject().get("point").getAsString());
        assertEquals("P", done.get(1).getAsJsonObject().get("pointType").getAsString());
        assertEquals("F", done.get(2).getAsJsonObject().get("pointType").getAsString());
        // Once the round is queued for sending, no current round is left in the preferences.
        assertNull(prefs.getCurrentRound());
    }

    @Test
    public void tickedTasksStayWithThePointAndItsMaterialsOpenForTheRound() throws Exception {
        // The service flag "consumosPuntoRonda" is switched on here before the materials button on
        // the tasks screen is pressed.
        synchronized (server.data()) {
            server.data().getAsJsonArray("services").get(0).getAsJsonObject().addProperty("consumosPuntoRonda", "1");
        }
        RoundMain main = pick(0);
        readQR(main, "P1");
        pass(main);
        typeManually(main, "P2");
        RoundTasks tasks = tasks(main);
        // The second point of R1 has two tasks.
        assertEquals(2, list(tasks, R.id.roundTasksList).getAdapter().getItemCount());
        tasks.findViewById(R.id.roundTasksMaterials).performClick();
        Intent materials = started(tasks, MaterialsBase.class);
        assertEquals("round", materials.getStringExtra("alarmType"));
        assertEquals("USR001", materials.getStringExtra("personTag"));

        // With index 1 only the second task ends ticked, as the asserted flags "0" and "1" show.
        sendTasks(main, tasks, 1);
        ArrayList<CheckTaskPoint> sent = prefs.getCurrentFinalCheckpoint().getTasks();
        assertEquals(Arrays.asList("T2", "T3"), Arrays.asList(sent.get(0).getTaskCode(), sent.get(1).getTaskCode()));
        assertEquals(Arrays.asList("0", "1"), Arrays.asList(sent.get(0).getChecked(), sent.get(1).getChecked()));
        assertEquals("P2", sent.get(0).getPointCode());
        // After the tasks are sent, the round screen goes on to the incidents screen.
        request(main, RoundIssues.class);
    }

    @Test
    public void incidentWithItsCodeAndPhotoIsKeptWithThePoint() throws Exception {
        // Storage is mounted before a photo is taken.
        mountStorage();
        RoundMain main = pick(0);
        readQR(main, "P1");
        sendTasks(main, tasks(main));
        RoundIssues issues = issues(main);
        // Picking the second incident of the list fills the text area with its description.
        list(issues, R.id.issuesRoundsList).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Acceso bloqueado", ((EditText) issues.findViewById(R.id.issuesRoundsTextArea)).getText().toString());
        issues.findViewById(R.id.issuesRoundsAddPic).performClick();
        takePhoto(issues);
        // The stored value counts photos taken in the round: after one photo it reads "1".
        assertEquals("1", prefs.getMaxImagesRoundIssues());
        continueIssue(main, issues);

        RoundIncidenceInfo incident = prefs.getCurrentFinalRound().getPoints().get(0).getIncidenceInfo();
        assertEquals("RI02", incident.getIncidenceId());
        assertEquals("Acceso bloqueado", incident.getDescription());
        assertEquals("P1", incident.getPoint());
        // Only the length of the stored photo string is checked, as a sign that image data was
        // kept.
        assertTrue(incident.getPhoto().length() > 100);
    }

    @Test
    public void anIncidentPickedFromTheListKeepsItsCodeWhenItsNameHasCapitals() throws Exception {
        // The first incident gets a description with capitals and a non-ASCII letter; picking it
        // must still yield its code RI01.
        synchronized (server.data()) {
            server.data().getAsJsonArray("services").get(0).getAsJsonObject().getAsJsonArray("roundCodeIncidences")
                    .get(0).getAsJsonObject().addProperty("description", "Punto dañado en la zona B");
        }
        RoundMain main = pick(0);
        readQR(main, "P1");
        sendTasks(main, tasks(main));
        RoundIssues issues = issues(main);
        list(issues, R.id.issuesRoundsList).findViewHolderForAdapterPosition(0).itemView.performClick();
        continueIssue(main, issues);

        assertEquals("RI01", prefs.getCurrentFinalRound().getPoints().get(0).getIncidenceInfo().getIncidenceId());
    }

    @Test
    public void noMorePhotosThanAllowedInARound() throws Exception {
        mountStorage();
        RoundMain main = pick(0);
        readQR(main, "P1");
        sendTasks(main, tasks(main));
        // Setting the stored count to "6" puts the round at its photo limit, so the add-photo
        // button shows a refusal dialog instead of the camera.
        prefs.setMaxImagesRoundIssues("6");
        RoundIssues issues = issues(main);
        issues.findViewById(R.id.issuesRoundsAddPic).performClick();
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.incendeMaxRounds), refused.getContentView().getText().toString());
        // No camera intent is left pending after the refusal.
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, peek(issues).getAction());
    }

    @Test
    public void alertsDuringARoundRaiseAnAlarmForItsUser() throws Exception {
        RoundMain main = pick(0);
        main.findViewById(R.id.roundMainAlerts).performClick();
        // The alerts button opens a chooser screen that carries the "round" alarm type.
        Intent chooser = started(main, RoundAlertService.class);
        assertEquals("round", chooser.getStringExtra("alarmType"));
        RoundAlertService alerts = Robolectric.buildActivity(RoundAlertService.class, chooser).setup().get();
        alerts.findViewById(R.id.roundAlertsServiceIssues).performClick();
        Intent issues = started(alerts, Issues.class);
        assertEquals("round", issues.getStringExtra("alarmType"));
        assertEquals("USR001", issues.getStringExtra("personTag"));
        alerts.findViewById(R.id.roundAlertsServiceAlarms).performClick();
        Alarms alarms = Robolectric.buildActivity(Alarms.class, started(alerts, Alarms.class)).setup().get();
        // The alarm list loads asynchronously, so the wait covers both the adapter not being set
        // yet and the two alarms arriving.
        waitFor(() -> list(alarms, R.id.alarmList).getAdapter() != null && list(alarms, R.id.alarmList).getAdapter().getItemCount() == 2);

        // The second alarm is the one whose code AL02 is asserted in the sent track.
        list(alarms, R.id.alarmList).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(alarms::isFinishing);
        // Picking an alarm ends the screen without opening another one.
        assertNull(shadowOf(alarms).getNextStartedActivity());
        sendQueue();
        JsonObject track = tracks().get(0).getAsJsonObject();
        assertEquals("AL02", track.get("incidence").getAsString());
        assertEquals("USR001", track.get("personTag").getAsString());
        // Raising an alarm does not end the round.
        assertEquals("R1", prefs.getCurrentRound().getCode());
    }

    @Test
    public void finishedRoundIsSentWithItsTasksAndIncidentAndCleared() throws Exception {
        RoundMain main = pick(0);
        readQR(main, "P1");
        // Index 0 ticks the first task, which is sent with checked "1".
        sendTasks(main, tasks(main), 0);
        RoundIssues issues = issues(main);
        ((EditText) issues.findViewById(R.id.issuesRoundsTextArea)).setText("Cerradura \"forzada\"");
        continueIssue(main, issues);

        main.findViewById(R.id.roundMainFinishRound).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(main::isFinishing);
        // Both current round records are cleared before the round reaches the server.
        assertEquals("RN", started(main, InfoSendTrack.class).getStringExtra("mensaje"));
        assertNull(prefs.getCurrentRound());
        assertNull(prefs.getCurrentFinalRound());
        sendQueue();
        JsonObject sent = roundExecutions().get(0).getAsJsonObject();
        assertEquals("SRV001", sent.get("serviceTag").getAsString());
        assertEquals("emovi-device-01", sent.get("device").getAsString());
        JsonObject point = sent.getAsJsonArray("points").get(0).getAsJsonObject();
        assertEquals("P1", point.get("point").getAsString());
        JsonObject task = point.getAsJsonArray("tasks").get(0).getAsJsonObject();
        assertEquals("T1", task.get("taskCode").getAsString());
        assertEquals("1", task.get("checked").getAsString());
        assertEquals("R1", task.get("roundCode").getAsString());
        JsonObject incident = point.getAsJsonObject("incidenceInfo");
        assertEquals("Cerradura 'forzada'", incident.get("description").getAsString());
        // A typed incident with no entry picked from the list is sent with id "-1" and an empty
        // photo.
        assertEquals("-1", incident.get("incidenceId").getAsString());
        assertEquals("", incident.get("photo").getAsString());
    }

    @Test
    public void theDeadManRunsAgainOnceARoundEnds() throws Exception {
        synchronized (server.data()) {
            // Switching on "deadManActivated" for the service makes ending a round start the
            // dead-man service again.
            server.data().getAsJsonArray("services").get(0).getAsJsonObject().addProperty("deadManActivated", "1");
        }
        RoundMain main = pick(0);
        readQR(main, "P1");
        pass(main);
        // Services started before the round ends are drained so that only those started by
        // finishing are checked below.
        while (shadowOf(app).getNextStartedService() != null) {
            // the services started before the round ends
        }
        main.findViewById(R.id.roundMainFinishRound).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(main::isFinishing);
        Intent started;
        // Started services are taken from the queue until ServiceDeadMan appears or the queue is
        // empty; null fails the assertion.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !started.getComponent().getClassName().equals(ServiceDeadMan.class.getName()));
        assertNotNull("the dead-man did not start again", started);
    }

    @Test
    public void mainMenuResumesAnUnfinishedRound() throws Exception {
        RoundMain main = pick(0);
        readQR(main, "P1");
        pass(main);
        // Closing the screen without finishing leaves the round stored in the preferences.
        main.finish();

        // The menu opens RoundMain on its own because a round is still stored.
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, this.menu).setup().get();
        RoundMain resumed = open(started(menu, RoundMain.class));
        // Progress is restored as one of three points passed.
        assertEquals("1/3 " + app.getString(R.string.checkpoints), progress(resumed));
        assertTrue(((TextView) resumed.findViewById(R.id.roundMainInfoRoundPoint)).getText().toString().contains("Aparcamiento"));
        // The back icon is hidden on a resumed round.
        assertEquals(View.GONE, resumed.findViewById(R.id.toolbar_back_simple_icon).getVisibility());
        resumed.findViewById(R.id.roundMainAlerts).performClick();
        // The resumed round keeps the user tag of the one who started it.
        assertEquals("USR001", started(resumed, RoundAlertService.class).getStringExtra("personTag"));
    }
}
