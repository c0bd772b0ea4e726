/*
 * Checks the route plan screen end to end: routes are planned for today and for a day 400 days
 * ahead in the server's data, then browsed by date from the main menu. Tapping the later route and
 * accepting its dialog starts service identification with that route's identifier. The test
 * follows the app through to the main menu and checks that the queued entry track carries the
 * person and that identifier. A second visit to the plan then refuses to start any route while
 * that service is running.
 */
package com.welleno.emovifree2.plan;

import static com.welleno.emovifree2.routes.Screens.accept;
import static com.welleno.emovifree2.routes.Screens.dialogText;
import static com.welleno.emovifree2.routes.Screens.planRoute;
import static com.welleno.emovifree2.routes.Screens.rows;
import static com.welleno.emovifree2.routes.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.activities.other.Routes;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The route plan: browsed by date, a route's service started from it. */
public class RoutePlanTest extends PersonaTest {

    /**
     * Clicks the menu's routes item, then builds the Routes screen from the intent that click
     * started, so the menu must be fully set up first.
     */
    static Routes open(MainMenu menu) {
        menu.findViewById(R.id.mainRoutesList).performClick();
        return Robolectric.buildActivity(Routes.class, started(menu, Routes.class)).setup().get();
    }

    @Test
    public void planIsBrowsedByDateAndARoutesServiceStarted() throws Exception {
        // 400 days is more than any year, so the later day always falls in a later calendar year
        // than today.
        LocalDate later = LocalDate.now().plusDays(400);
        planRoute(server, LocalDate.now(), "1001", "7").addProperty("descServicio", "Limpieza de hoy");
        JsonObject parking = planRoute(server, later, "", "8");
        parking.addProperty("descServicio", "Limpieza aparcamiento");
        parking.addProperty("identificador", "SRV002");
        Routes routes = open(persona());
        // Only today's route is listed at first; the later one appears only after the date
        // changes.
        waitFor(() -> rows(routes, R.id.routesListList) == 1 && shows(routes, "Limpieza de hoy"));

        routes.findViewById(R.id.routesListDateAdd).performClick();
        // The picker fragment is added through a transaction posted to the main looper, so the
        // looper is idled before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's callback counts months from zero, so a March date, with month value 3, is
        // passed as 2.
        routes.onDateSet((CalendarDatePickerDialogFragment) routes.getSupportFragmentManager().findFragmentByTag("fragment_date_picker_name"),
                later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        // The date field shows two-digit day and month and a four-digit year, separated by
        // slashes.
        assertEquals(later.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), ((TextView) routes.findViewById(R.id.routesListDate)).getText().toString());
        waitFor(() -> rows(routes, R.id.routesListList) == 1 && shows(routes, "Limpieza aparcamiento"));

        tap(routes, R.id.routesListList, 0, R.id.itemListRoute_box);
        assertEquals(app.getString(R.string.routesIni), dialogText());
        accept();
        // Accepting the dialog starts identification, tagged with the identifier given to the
        // later route.
        Intent identify = started(routes, IdServiceNFC.class);
        assertEquals("SRV002", identify.getStringExtra("serviceTag"));
        MainMenu menu = Robolectric.buildActivity(MainMenu.class,
                started(Robolectric.buildActivity(IdServiceNFC.class, identify).setup().get(), MainMenu.class)).setup().get();
        // Identification finishes into a new main menu, and by then the service is stored in
        // preferences.
        assertEquals("SRV002", prefs.getServiceID());
        sendQueue();
        JsonObject entry = tracks().get(0).getAsJsonObject();
        assertEquals("ENT", entry.get("trackType").getAsString());
        assertEquals("04CAFE01", entry.get("personTag").getAsString());
        assertEquals("SRV002", entry.get("serviceTag").getAsString());

        // with that service started, the plan starts no other
        Routes again = open(menu);
        waitFor(() -> rows(again, R.id.routesListList) == 1);
        tap(again, R.id.routesListList, 0, R.id.itemListRoute_box);
        // With a service running, the same tap shows a different message, and accepting it opens
        // nothing.
        assertEquals(app.getString(R.string.routesAlreadyIni), dialogText());
        accept();
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
