package com.welleno.emovifree2.rounds;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.identification.ReadQR;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.activities.rounds.RoundIssues;
import com.welleno.emovifree2.activities.rounds.RoundList;
import com.welleno.emovifree2.activities.rounds.RoundMain;
import com.welleno.emovifree2.activities.rounds.RoundManualPoint;
import com.welleno.emovifree2.activities.rounds.RoundTasks;

import org.robolectric.Robolectric;

/** The steps of a round as the user takes them: the list, the round screen, a point's tasks and incident. */
abstract class RoundSteps extends StandInTest {

    /** A point of round R1 (0-2) or R2 (0-1) in the stand-in's data, changed before the service is fetched. */
    protected JsonObject point(String round, int index) {
        // Same lock as the server's own use of its data.
        synchronized (server.data()) {
            for (JsonElement r : server.data().getAsJsonArray("services").get(0).getAsJsonObject().getAsJsonArray("rounds")) {
                if (r.getAsJsonObject().get("code").getAsString().equals(round)) {
                    return r.getAsJsonObject().getAsJsonArray("roundPoints").get(index).getAsJsonObject();
                }
            }
        }
        // An unknown round code fails the test instead of returning null.
        throw new AssertionError(round);
    }

    /** The main menu's intent after the service was identified. */
    protected Intent menu;

    /** The round list, opened by the main menu for the one user on shift. */
    protected RoundList roundList() throws InterruptedException {
        // Kept so that a later test can rebuild the main menu with the same intent.
        menu = loginService("Servicio", "SRV001");
        Robolectric.buildActivity(MainMenu.class, menu).setup();
        // Opened directly, with the extras the menu passes for the one user on shift.
        RoundList rounds = Robolectric.buildActivity(RoundList.class,
                new Intent().putExtra("alarmType", "incidenciaRonda").putExtra("personTag", "USR001")).setup().get();
        // Rows load in the background. Waits for at least one row.
        waitFor(() -> list(rounds, R.id.roundList).getAdapter() != null && list(rounds, R.id.roundList).getAdapter().getItemCount() > 0);
        return rounds;
    }

    /** Picks a round from the list (by its row) and opens the round screen it starts. */
    protected RoundMain pick(int row) throws InterruptedException {
        RoundList rounds = roundList();
        tap(list(rounds, R.id.roundList).findViewHolderForAdapterPosition(row).itemView);
        // The list closes itself once the picked round has started.
        waitFor(rounds::isFinishing);
        return open(started(rounds, RoundMain.class));
    }

    protected RoundMain open(Intent intent) throws InterruptedException {
        RoundMain main = Robolectric.buildActivity(RoundMain.class, intent).setup().get();
        // The read-tag button is enabled only once the round screen has finished loading.
        waitFor(() -> main.findViewById(R.id.roundMainReadTag).isEnabled());
        return main;
    }

    /** Waits until the given screen is the last one the round screen started (later ones, e.g. from a screen it opened, are skipped). */
    protected static Intent request(RoundMain main, Class<?> screen) throws InterruptedException {
        // Drops the screens queued before the wanted one. It only peeks at that one, so it stays
        // at the head for later calls. It keeps waiting while the screen is not there yet.
        waitFor(() -> {
            Intent next;
            while ((next = peek(main)) != null && !next.getComponent().getClassName().equals(screen.getName())) {
                shadowOf(main).getNextStartedActivityForResult();
            }
            return next != null;
        });
        return peek(main);
    }

    protected static Intent peek(Activity screen) {
        // Gives null when nothing is queued, instead of failing on the missing request.
        return shadowOf(screen).peekNextStartedActivityForResult() == null ? null : shadowOf(screen).peekNextStartedActivityForResult().intent;
    }

    /** The point is read by hand on the manual screen, as the round screen opens it. */
    protected RoundManualPoint typeManually(RoundMain main, String id) throws InterruptedException {
        main.findViewById(R.id.roundMainLecturaManual).performClick();
        RoundManualPoint manual = Robolectric.buildActivity(RoundManualPoint.class, request(main, RoundManualPoint.class)).setup().get();
        ((EditText) manual.findViewById(R.id.roundManualPointEdit)).setText(id);
        manual.findViewById(R.id.roundManualPointLoginIdentification).performClick();
        // Only a finished manual screen has a result to return. A refused id leaves it open with
        // its message.
        if (manual.isFinishing()) {
            returnResult(main, manual);
        }
        return manual;
    }

    /** The point's QR code (its JSON tag) is scanned on the reader the round screen opens; returns the reader's request. */
    protected Intent readQR(RoundMain main, String id) throws InterruptedException {
        // The camera is granted beforehand, so the reader opens without asking for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.roundMainReadTag).performClick();
        Intent request = request(main, ReadQR.class);
        ReadQR qr = Robolectric.buildActivity(ReadQR.class, request).setup().get();
        Intent scan = shadowOf(qr).getNextStartedActivityForResult().intent;
        // The scan is answered with the point's JSON tag, for example {"checkpoint":"P3"}.
        shadowOf(qr).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "{\"checkpoint\":\"" + id + "\"}"));
        // Brings the reader's request back to the head of the round screen's queue before its
        // result is returned.
        request(main, ReadQR.class);
        returnResult(main, qr);
        return request;
    }

    /** The tasks screen the read point opened, with its list loaded. */
    protected RoundTasks tasks(RoundMain main) throws InterruptedException {
        RoundTasks tasks = Robolectric.buildActivity(RoundTasks.class, request(main, RoundTasks.class)).setup().get();
        // The task list loads in the background.
        waitFor(() -> list(tasks, R.id.roundTasksList).getAdapter() != null);
        return tasks;
    }

    /** Ticks the task rows given and sends them; the round screen goes on to the incident screen. */
    protected void sendTasks(RoundMain main, RoundTasks tasks, int... ticked) throws InterruptedException {
        // Rows are ticked by position, not by task code.
        for (int row : ticked) {
            tap(list(tasks, R.id.roundTasksList).findViewHolderForAdapterPosition(row).itemView);
        }
        tasks.findViewById(R.id.roundTasksSend).performClick();
        waitFor(tasks::isFinishing);
        // The tasks request must be at the head before its result is returned.
        request(main, RoundTasks.class);
        returnResult(main, tasks);
    }

    /** The incident screen the point opened, with its codes loaded. */
    protected RoundIssues issues(RoundMain main) throws InterruptedException {
        RoundIssues issues = Robolectric.buildActivity(RoundIssues.class, request(main, RoundIssues.class)).setup().get();
        waitFor(() -> list(issues, R.id.issuesRoundsList).getAdapter() != null);
        return issues;
    }

    /** Continues from the incident screen (with the text written so far); the point is done. */
    protected void continueIssue(RoundMain main, RoundIssues issues) throws InterruptedException {
        issues.findViewById(R.id.issuesRoundsContinue).performClick();
        waitFor(issues::isFinishing);
        // Counted before the result is returned, so the wait below can see one more point added.
        int done = prefs.getCheckPointDone().size();
        request(main, RoundIssues.class);
        returnResult(main, issues);
        // Ends when one more point is stored, or when the round was cleared because that was its
        // last point.
        waitFor(() -> prefs.getCurrentRound() == null || prefs.getCheckPointDone().size() == done + 1);
    }

    /** A read point passed with no task ticked and no incident. */
    protected void pass(RoundMain main) throws InterruptedException {
        sendTasks(main, tasks(main));
        continueIssue(main, issues(main));
    }


    /** The user's finger on the middle of a list row. */
    static void tap(View row) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the row's middle, 50 ms apart, so the row sees a tap and not a long
        // press.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getWidth() / 2f, row.getHeight() / 2f, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getWidth() / 2f, row.getHeight() / 2f, 0));
        // Runs what the tap posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String progress(RoundMain main) {
        return ((TextView) main.findViewById(R.id.myTextProgress)).getText().toString();
    }

    /** The rounds the stand-in has stored. */
    protected JsonArray roundExecutions() {
        synchronized (server.data()) {
            // A copy, so checks run outside the lock without racing the server's writes. If
            // nothing is stored yet, the result is an empty array.
            return server.data().has("roundExecutions") ? server.data().getAsJsonArray("roundExecutions").deepCopy()
                    : new JsonArray();
        }
    }
}
