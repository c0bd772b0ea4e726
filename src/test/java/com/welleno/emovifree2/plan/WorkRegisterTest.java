/*
 * Checks the work register: Ana clocks in and out by reading one service tag with NFC, the tracks
 * are sent, and a fresh menu then opens her register listing both. The register's "since" filter
 * is then changed through the date picker. A start date after today is refused and leaves the
 * field alone, while an earlier date triggers exactly one new load. A confirmed pull-to-refresh
 * loads again and puts the filter back to today. Each load is counted by the requests the server
 * has received on the register path.
 */
package com.welleno.emovifree2.plan;

import static com.welleno.emovifree2.routes.Screens.accept;
import static com.welleno.emovifree2.routes.Screens.dialogText;
import static com.welleno.emovifree2.StandInTest.list;
import static com.welleno.emovifree2.routes.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.other.IniApp;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.activities.other.TracksHistory;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Ana clocks in and out at a service, then reads both back in her work register. */
public class WorkRegisterTest extends PersonaTest {

    /** The menu's entrance or exit button: the service's tag is read. */
    private void clock(MainMenu menu, int button) {
        // The entrance or exit button starts identification for a result, which is built from that
        // pending intent, fed the NFC tag and handed back to the menu.
        menu.findViewById(button).performClick();
        IdServiceNFC service = forResult(IdServiceNFC.class, shadowOf(menu).peekNextStartedActivityForResult().intent, MainMenu.class).get();
        service.onNewIntent(nfc("04B0B0B0"));
        returnResult(menu, service);
    }

    private int loads() {
        // Counts the requests made to the register path so far, so a wait can tell a new load from
        // an earlier one.
        return (int) server.requests().stream().filter(r -> r.path.equals("/restsat/api/pers/v2/registros-jornada")).count();
    }

    private static String row(TracksHistory history, int row) {
        return ((TextView) list(history, R.id.trackHistoryList).findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.itemWorkRegisterDescription)).getText().toString();
    }

    @Test
    public void clockInAndOutAreReadBack() throws Exception {
        synchronized (server.data()) {
            // The tag read in clock must match the identifier of the service at index 1 for the
            // clocking to be accepted.
            server.data().getAsJsonArray("services").get(1).getAsJsonObject().addProperty("identificador", "04B0B0B0");
        }
        MainMenu menu = persona();
        clock(menu, R.id.mainEntrance);
        clock(menu, R.id.mainExit);
        // After the exit, the menu goes on to IniApp.
        started(menu, IniApp.class);
        sendQueue();

        MainMenu again = persona();
        // the service lets its people see their register: the button is in the menu
        assertNotEquals(View.GONE, again.findViewById(R.id.mainHistorialMarcajesList).getVisibility());
        again.findViewById(R.id.mainHistorialMarcajesList).performClick();
        TracksHistory history = Robolectric.buildActivity(TracksHistory.class, started(again, TracksHistory.class)).setup().get();
        // Both the entrance and the exit come back from the server as two rows.
        waitFor(() -> rows(history, R.id.trackHistoryList) == 2);
        // both made in the same second: the order between them is the server's
        assertEquals(Set.of(app.getString(R.string.workRegisterEntrada), app.getString(R.string.workRegisterSalida)),
                Set.of(row(history, 0), row(history, 1)));
        // Only the leading company, delegation and person parameters are checked; whatever follows
        // the last '&' is left free.
        assertTrue(server.last("GET", "/restsat/api/pers/v2/registros-jornada").query.startsWith("codEmpresa=001&codDeleg=01&codPer=1001&"));

        // a start after the end is refused; an earlier one is taken
        LocalDate today = LocalDate.now(), tomorrow = today.plusDays(1), yesterday = today.minusDays(1);
        // The "since" field starts at today's date in this format.
        String shown = today.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        history.findViewById(R.id.trackHistoryFilterSinceAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CalendarDatePickerDialogFragment since = (CalendarDatePickerDialogFragment)
                history.getSupportFragmentManager().findFragmentByTag("filter_since_work_register");
        // The load count taken now lets the waits below require exactly one more load, then
        // exactly two more.
        int before = loads();
        // Tomorrow is later than the end date, so it is refused with a dialog, and the month is
        // passed counting from zero.
        history.onDateSet(since, tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        assertEquals(app.getString(R.string.issuesHistoryFechaFinSuperiorFechaInicio), dialogText());
        accept();
        assertEquals(shown, ((TextView) history.findViewById(R.id.trackHistoryFilterSinceDate)).getText().toString());
        history.onDateSet(since, yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        // The exact count of before plus one also shows that the refused date made no request.
        waitFor(() -> loads() == before + 1 && rows(history, R.id.trackHistoryList) == 2);
        assertEquals(yesterday.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                ((TextView) history.findViewById(R.id.trackHistoryFilterSinceDate)).getText().toString());

        pullToRefresh(history.findViewById(R.id.trackHistoryRefreshLayout));
        assertEquals(app.getString(R.string.workRegisterRefreshQuestion), dialogText());
        accept();
        // A confirmed refresh loads once more and resets the "since" field to today.
        waitFor(() -> loads() == before + 2 && rows(history, R.id.trackHistoryList) == 2);
        assertEquals(shown, ((TextView) history.findViewById(R.id.trackHistoryFilterSinceDate)).getText().toString());
    }
}
