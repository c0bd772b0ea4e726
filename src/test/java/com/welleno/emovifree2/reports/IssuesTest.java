/*
 * Covers the incidents screen and its history for user USR002, opened with the same extras
 * Core.tracking gives a destination other than rounds or routes. open() logs in through the main
 * menu and waits for the two incident codes. The sending tests then check the tracks the app sent.
 * The history tests open the history with a fixed December 2026 range or with the screen's own
 * default, change dates through pick, and read either the query sent to the marcajes path or the
 * rows shown.
 */
package com.welleno.emovifree2.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.activities.tracks.InfoSendTrack;
import com.welleno.emovifree2.activities.tracks.Issues;
import com.welleno.emovifree2.activities.tracks.IssuesHistory;
import com.welleno.emovifree2.activities.tracks.IssuesHistoryImage;

import java.time.LocalDateTime;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** An incident with its code, text and photo; an incomplete one refused; its history and photo read back. */
public class IssuesTest extends StandInTest {

    private Issues open() throws Exception {
        mountStorage();
        Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup();
        Issues issues = Robolectric.buildActivity(Issues.class,
                new Intent().putExtra("alarmType", "main").putExtra("personTag", "USR002")).setup().get();
        // The two incident codes arrive after setup, so every test built on open() waits for them
        // before touching the screen.
        waitFor(() -> list(issues, R.id.issuesServiceList).getAdapter() != null && list(issues, R.id.issuesServiceList).getAdapter().getItemCount() == 2);
        return issues;
    }

    @Test
    public void incompleteIncidentIsRefused() throws Exception {
        Issues issues = open();
        // Pressing send with no code, text or photo chosen keeps the screen open, leaves tracks()
        // empty and shows the incidenciasTextoIncompleto message.
        issues.findViewById(R.id.issuesServiceSend).performClick();
        assertFalse(issues.isFinishing());
        assertEquals(0, tracks().size());
        assertTrue(shows(issues, app.getString(R.string.incidenciasTextoIncompleto)));
    }

    /** The history of 10 to 14 December 2026, as the incidents screen opens it with those dates. */
    private IssuesHistory history() throws Exception {
        open();
        // The dates go in as dd/MM/yyyy extras; the range query then asks for whole days,
        // 10-12-2026 00:00:00 to 14-12-2026 23:59:59.
        return Robolectric.buildActivity(IssuesHistory.class,
                new Intent().putExtra("alarmType", "main").putExtra("personTag", "USR002")
                        .putExtra("startDate", "10/12/2026").putExtra("endDate", "14/12/2026")).setup().get();
    }

    /** The user picks that day of December 2026 on the date picker that the button opens. */
    private static void pick(IssuesHistory history, int button, String picker, int day) {
        history.findViewById(button).performClick();
        // Idling the main looper lets the picker fragment shown by the click be added, so it can
        // be found by its tag; onDateSet is then called directly, with months counted from 0, so
        // 11 is December.
        shadowOf(Looper.getMainLooper()).idle();
        history.onDateSet((CalendarDatePickerDialogFragment) history.getSupportFragmentManager().findFragmentByTag(picker), 2026, 11, day);
    }

    @Test
    public void historyRefusesAnEndBeforeTheStart() throws Exception {
        IssuesHistory history = history();
        // Picking 1 December as the end, before the 10 December start, brings up the refusal
        // dialog and leaves the end field at 14/12/2026.
        pick(history, R.id.issuesHistoryFilterToAdd, "filter_to_issues_history", 1);
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.issuesHistoryFechaFinSuperiorFechaInicio), refused.getContentView().getText().toString());
        assertEquals("14/12/2026", ((TextView) history.findViewById(R.id.issuesHistoryFilterToDate)).getText().toString());
    }

    @Test
    public void historyPickedDateAsksForTheRangeAsTheOpeningDoes() throws Exception {
        IssuesHistory history = history();
        waitFor(() -> server.last("GET", "/restsat/api/pemf/v2/marcajes") != null);
        // The opening query carries the extras' range as whole days; after 5 December is picked as
        // start, the next query keeps the end and starts at 05-12-2026 00:00:00.
        assertTrue(server.last("GET", "/restsat/api/pemf/v2/marcajes").query.contains("startdate=10-12-2026 00:00:00&enddate=14-12-2026 23:59:59&"));
        pick(history, R.id.issuesHistoryFilterSinceAdd, "filter_since_issues_history", 5);
        waitFor(() -> server.last("GET", "/restsat/api/pemf/v2/marcajes").query.contains("startdate=05-12-2026 00:00:00&enddate=14-12-2026 23:59:59&"));
    }

    @Test
    public void historyRowsScrolledIntoViewShowAPhotoButtonOnlyWithAPhoto() throws Exception {
        synchronized (server.data()) {
            JsonObject service = server.data().getAsJsonArray("services").get(0).getAsJsonObject();
            for (int i = 0; i < 30; i++) {
                JsonObject track = new JsonObject();
                track.addProperty("trackType", "I");
                for (String key : new String[]{"company", "delegation", "contract", "service"}) {
                    track.add(key, service.get(key));
                }
                LocalDateTime date = LocalDateTime.now().withNano(0).minusMinutes(i);
                track.addProperty("date", date.toString().replace('T', ' '));
                track.addProperty("hour", date.toLocalTime().toString().substring(0, 5));
                track.addProperty("incidenceDescription", "Incidencia " + i);
                track.addProperty("attachId", i < 5 ? String.valueOf(900 + i) : "");
                server.data().getAsJsonArray("tracks").add(track);
            }
        }
        Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup();
        // Opened without dates, the history uses its own range, which must take in all 30 tracks.
        IssuesHistory history = Robolectric.buildActivity(IssuesHistory.class,
                new Intent().putExtra("alarmType", "main").putExtra("personTag", "USR002")).setup().get();
        waitFor(() -> list(history, R.id.issuesHistoryServiceList).getAdapter() != null
                && list(history, R.id.issuesHistoryServiceList).getAdapter().getItemCount() == 30);
        RecyclerView rows = list(history, R.id.issuesHistoryServiceList);
        // Thirty steps of 60 pixels, 1800 in all, scroll the rows that had a photo button out of
        // view, so their views can be reused for later rows.
        for (int i = 0; i < 30; i++) {
            rows.scrollBy(0, 60);
            onPhone(history);
        }
        // The first visible row is at position 5 or later, so none of the shown rows carries an
        // attachment and each must hide the photo button, even in a view reused from a row that
        // had one.
        assertTrue(rows.getChildAdapterPosition(rows.getChildAt(0)) >= 5);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(View.GONE, rows.getChildAt(i).findViewById(R.id.itemTrackImage).getVisibility());
        }
    }

    @Test
    public void photoCanBeDeletedBeforeSending() throws Exception {
        Issues issues = open();
        // A second press of the photo button, with a photo already taken, asks to delete it;
        // confirming leaves the image view without a drawable.
        issues.findViewById(R.id.issuesServiceAddPic).performClick();
        takePhoto(issues);
        issues.findViewById(R.id.issuesServiceAddPic).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertNull(((ImageView) issues.findViewById(R.id.issuesServiceImage)).getDrawable());
    }

    @Test
    public void incidentWithPhotoIsSentAndReadBack() throws Exception {
        Issues issues = open();
        // Row 1 picks incident code IN02, which the sent track must carry; the extra text is
        // appended to the field.
        list(issues, R.id.issuesServiceList).findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) issues.findViewById(R.id.issuesServiceEdit)).append(": puerta forzada");
        issues.findViewById(R.id.issuesServiceAddPic).performClick();
        takePhoto(issues);
        issues.findViewById(R.id.issuesServiceSend).performClick();
        waitFor(issues::isFinishing);
        // The sent screen gets the INC code, one of the track codes Core.showMessage lists.
        assertEquals("INC", started(issues, InfoSendTrack.class).getStringExtra("mensaje"));
        sendQueue();
        // After sendQueue, the first track holds type I, code IN02 and hasImage 1.
        JsonObject sent = tracks().get(0).getAsJsonObject();
        assertEquals("I", sent.get("trackType").getAsString());
        assertEquals("IN02", sent.get("incidence").getAsString());
        assertEquals(1, sent.get("hasImage").getAsInt());

        IssuesHistory history = Robolectric.buildActivity(IssuesHistory.class,
                new Intent().putExtra("alarmType", "main").putExtra("personTag", "USR002")).setup().get();
        waitFor(() -> list(history, R.id.issuesHistoryServiceList).getAdapter() != null
                && list(history, R.id.issuesHistoryServiceList).getAdapter().getItemCount() == 1);
        // Clicking the only row opens the photo screen with the sent track's idReg as photoId; the
        // test ends once that screen has loaded a drawable.
        history.recyclerViewItemClicked(0);
        Intent image = started(history, IssuesHistoryImage.class);
        assertEquals(sent.get("idReg").getAsString(), image.getStringExtra("photoId"));
        IssuesHistoryImage photo = Robolectric.buildActivity(IssuesHistoryImage.class, image).setup().get();
        waitFor(() -> ((ImageView) photo.findViewById(R.id.issuesHistoryImage)).getDrawable() != null);
    }
}
