/*
 * Checks how a round enforces the order of its points, using the round steps this class inherits.
 * An ordered round refuses a point read out of order, an unknown tag and a repeat of the last
 * point, each with its own message. A random round accepts only the point drawn next in
 * preferences. A free round takes any point but refuses to read by hand a point that is not
 * manual, and reading by hand is offered in an ordered round only when the next point allows it.
 * Marking a point invalid lets a free round choose among the pending points, while an ordered
 * round takes the expected one; either way the incidence "-98" is recorded.
 */
package com.welleno.emovifree2.rounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.rounds.RoundInvalidPoint;
import com.welleno.emovifree2.activities.rounds.RoundMain;
import com.welleno.emovifree2.activities.rounds.RoundManualPoint;
import com.welleno.emovifree2.activities.rounds.RoundTasks;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The order rules of a round: ordered, random and free; reads refused with their message; the invalid point. */
public class RoundOrderTest extends RoundSteps {

    /** Reads a point by NFC (its id as a hex tag) and waits for the check to end. */
    private void read(RoundMain main, String tag) throws InterruptedException {
        // The read tag button is disabled while a read is checked, so its return to enabled marks
        // the end of the check.
        main.onNewIntent(nfc(tag));
        waitFor(() -> main.findViewById(R.id.roundMainReadTag).isEnabled());
    }

    /** The read is refused with its message: no point screen opens. */
    private void refused(RoundMain main, int message) {
        assertTrue(shows(main, app.getString(message)));
        // Drains every pending screen start, checking that none of them is the tasks screen, so
        // later waits begin from an empty queue.
        for (Intent next; (next = peek(main)) != null; shadowOf(main).getNextStartedActivityForResult()) {
            assertNotEquals(RoundTasks.class.getName(), next.getComponent().getClassName());
        }
    }

    /** Round R1 in free order ("0"). */
    private void free() {
        synchronized (server.data()) {
            server.data().getAsJsonArray("services").get(0).getAsJsonObject().getAsJsonArray("rounds")
                    .get(0).getAsJsonObject().addProperty("order", "0");
        }
    }

    /**
     * Sets the ids of the round's points in order, so that reading a tag with that id reads that
     * point.
     */
    private void hexIds(String round, String... ids) {
        for (int i = 0; i < ids.length; i++) {
            point(round, i).addProperty("id", ids[i]);
        }
    }

    @Test
    public void orderedRoundRefusesAPointOutOfOrderTwiceOrUnknown() throws Exception {
        // Gives R1's three points the tags "0A01", "0A02" and "0A03", in their order.
        hexIds("R1", "0A01", "0A02", "0A03");
        RoundMain main = pick(0);
        read(main, "0A02");
        // The second point read first is refused as out of order.
        refused(main, R.string.roundErrorPointIncorrectOrder);
        read(main, "0BAD");
        // A tag matching no point gets the read error.
        refused(main, R.string.roundErrorPointRead);
        read(main, "0A01");
        pass(main);
        read(main, "0A01");
        // Reading the point just passed again gets the "read lastly" message.
        refused(main, R.string.roundErrorPointReadLastly);
        read(main, "0A02");
        // The second point now follows in order, becomes the current checkpoint and opens its
        // tasks screen.
        assertEquals("P2", prefs.getCurrentCheckpoint().getCode());
        request(main, RoundTasks.class);
    }

    @Test
    public void randomRoundAcceptsOnlyThePointDrawnNext() throws Exception {
        hexIds("R2", "0B04", "0B05");
        RoundMain main = pick(1);
        // The first entry of the random order is the index of the point allowed next; for example,
        // if it is 1, reading "0B04" is refused and "0B05" is accepted.
        int next = prefs.getRandomOrderRound().get(0);
        String[] ids = {"0B04", "0B05"};
        read(main, ids[1 - next]);
        refused(main, R.string.roundErrorPointIncorrectOrder);
        read(main, ids[next]);
        pass(main);
        assertEquals(1, prefs.getRandomOrderRound().size());
        // Passing a point removes it from the random order, leaving only the other index.
        assertEquals(1 - next, (int) prefs.getRandomOrderRound().get(0));
    }

    @Test
    public void freeRoundTakesAnyPointAndRefusesByHandThoseNotManual() throws Exception {
        free();
        RoundMain main = pick(0);
        // In a free round, reading by hand is offered from the start.
        assertEquals(View.VISIBLE, main.findViewById(R.id.roundMainLecturaManual).getVisibility());
        RoundManualPoint manual = typeManually(main, "P3");
        assertFalse(manual.isFinishing());
        // P3 is not a manual point, so the manual screen stays open and shows the error.
        assertTrue(shows(manual, app.getString(R.string.roundErrorPointReadNoValid)));
        typeManually(main, "P2");
        pass(main);
        // A free round accepts P2 first and records it as the first point done.
        assertEquals("P2", prefs.getCheckPointDone().get(0).getCode());
    }

    @Test
    public void orderedRoundOffersReadingByHandOnlyWhenTheNextPointIsManual() throws Exception {
        // the first point has no flag at all: not by hand either
        point("R1", 0).remove("manual");
        RoundMain main = pick(0);
        // With no manual flag on the first point, reading by hand is hidden until that point is
        // passed.
        assertEquals(View.GONE, main.findViewById(R.id.roundMainLecturaManual).getVisibility());
        readQR(main, "P1");
        pass(main);
        // After P1 is passed, the button shows, because the next point may be read by hand.
        assertEquals(View.VISIBLE, main.findViewById(R.id.roundMainLecturaManual).getVisibility());
    }

    @Test
    public void invalidPointInAFreeRoundIsChosenFromThePendingOnes() throws Exception {
        free();
        RoundMain main = pick(0);
        main.findViewById(R.id.roundMainInvalidPoint).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // After the confirmation, a free round opens a chooser listing its three pending points.
        RoundInvalidPoint invalid = Robolectric.buildActivity(RoundInvalidPoint.class, request(main, RoundInvalidPoint.class)).setup().get();
        assertEquals(3, list(invalid, R.id.roundInvalidPointList).getAdapter().getItemCount());
        // Choosing row 2 makes P3 the invalid point, as the next check shows.
        list(invalid, R.id.roundInvalidPointList).findViewHolderForAdapterPosition(2).itemView.performClick();
        returnResult(main, invalid);
        pass(main);
        assertEquals("P3", prefs.getCurrentFinalRound().getPoints().get(0).getPoint());
        assertEquals("-98", prefs.getCurrentFinalRound().getPoints().get(0).getIncidence());
    }

    @Test
    public void invalidPointInAnOrderedRoundIsTheExpectedOne() throws Exception {
        RoundMain main = pick(0);
        main.findViewById(R.id.roundMainInvalidPoint).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        pass(main);
        // In an ordered round no chooser opens, and the point marked invalid is P1, the one
        // expected next.
        assertEquals("P1", prefs.getCurrentFinalRound().getPoints().get(0).getPoint());
        assertEquals("-98", prefs.getCurrentFinalRound().getPoints().get(0).getIncidence());
    }
}
