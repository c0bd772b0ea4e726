/*
 * Checks the route plan's filters on the Routes screen in Persona mode. planMineInTwoZones puts
 * two of the user's routes on the server in different zones; choose picks a value in a filter's
 * searchable list, and loads counts the route list requests the server received, so tests can tell
 * a reload from local filtering. Clearing the filters and pull-to-refresh should both reload the
 * plan.
 */
package com.welleno.emovifree2.plan;

import static com.welleno.emovifree2.routes.Screens.accept;
import static com.welleno.emovifree2.routes.Screens.dialogText;
import static com.welleno.emovifree2.routes.Screens.planRoute;
import static com.welleno.emovifree2.routes.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.other.Routes;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The route plan's filters: chosen in their searchable lists, cleared, and the plan refreshed. */
public class RoutePlanFiltersTest extends PersonaTest {

    private int loads() {
        // Counts every request to the routes path so far; it grows by one each time the plan is
        // reloaded.
        return (int) server.requests().stream().filter(r -> r.path.equals("/restsat/api/pemf/v2/routes")).count();
    }

    /** Opens the filter's list, searches it and picks the first entry found. */
    private static void choose(Routes routes, int filter, String search) {
        routes.findViewById(filter).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.dialogSearchableSearch)).setText(search);
        ListView found = dialog.findViewById(R.id.dialogSearchableList);
        // Position 0 picks the first entry left after the search narrows the list.
        found.performItemClick(null, 0, 0);
    }

    /** Two routes of the user's on that day: one in the first route's zone, one in zone Z2 "Norte". */
    private void planMineInTwoZones(LocalDate day) {
        planRoute(server, day, "1001", "7");
        // The second route is moved to its own zone so the zone filter can tell the two apart.
        JsonObject north = planRoute(server, day, "1001", "8");
        north.addProperty("codZona", "Z2");
        north.addProperty("descZona", "Norte");
    }

    @Test
    public void filtersNarrowThePlanAndClearingOrRefreshingReloadsIt() throws Exception {
        LocalDate today = LocalDate.now();
        planMineInTwoZones(today);
        // A third route with an empty person code is planned, with no one assigned to it.
        planRoute(server, today, "", "9");
        Routes routes = RoutePlanTest.open(persona());
        // Three rows: the user's two routes plus the unassigned one.
        waitFor(() -> rows(routes, R.id.routesListList) == 3);

        choose(routes, R.id.routesListAssignmentFilterLayout, "sin");
        // Searching "sin" leaves only the unassigned route, and "mí" the user's two; a zone then
        // narrows these to the one in Norte.
        assertEquals(1, rows(routes, R.id.routesListList));
        choose(routes, R.id.routesListAssignmentFilterLayout, "mí");
        assertEquals(2, rows(routes, R.id.routesListList));
        choose(routes, R.id.routesListZonaFilterLayout, "norte");
        assertEquals(1, rows(routes, R.id.routesListList));
        assertEquals(View.VISIBLE, routes.findViewById(R.id.routesListFilterClearButton).getVisibility());

        int before = loads();
        // Clearing the filters reloads the plan from the server, so the count rises by one and all
        // three rows come back.
        routes.findViewById(R.id.routesListFilterClearButton).performClick();
        waitFor(() -> loads() == before + 1 && rows(routes, R.id.routesListList) == 3);

        pullToRefresh(routes.findViewById(R.id.routesListRefreshLayout));
        // Pull-to-refresh first asks for confirmation; the reload happens only after it is
        // accepted, giving the second extra request.
        assertEquals(app.getString(R.string.routesListUpdateQuestion), dialogText());
        accept();
        waitFor(() -> loads() == before + 2 && rows(routes, R.id.routesListList) == 3);
        assertTrue(shows(routes, "Limpieza recepción"));
    }

    @Test
    public void clearingTheLastFilterShowsTheChosenCompanysRoutes() throws Exception {
        LocalDate today = LocalDate.now();
        planMineInTwoZones(today);
        // The third route belongs to company 002, so it is not in the user's plan, which keeps two
        // rows.
        planRoute(server, today, "1001", "9").addProperty("empresa", "002");
        Routes routes = RoutePlanTest.open(persona());
        waitFor(() -> rows(routes, R.id.routesListList) == 2);

        choose(routes, R.id.routesListZonaFilterLayout, "norte");
        assertEquals(1, rows(routes, R.id.routesListList));
        routes.findViewById(R.id.routesListZonaFilterLayout).performClick();
        // The list dialog's own clear button clears the zone filter, and the confirmation is then
        // accepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSearchableClearButton).performClick();
        accept();
        // company 002's route stays out, as a tap reads the company's list
        assertEquals(2, rows(routes, R.id.routesListList));
    }
}
