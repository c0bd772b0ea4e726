/*
 * Robolectric tests of the route flow after a "Servicio" login: searching and ticking co-workers,
 * listing routes for today and for another date, carrying out, signing and sending a route, and
 * resuming it from the main menu. Routes are planned on the fake server through Screens.planRoute,
 * which returns the planned JSON so that tests can edit it later under the server data monitor.
 * List rows are counted and tapped through the Screens helpers. Results are checked in the
 * preferences, in the requests the server last received and in the records it stores after the
 * send queue is flushed.
 */
package com.welleno.emovifree2.routes;

import static com.welleno.emovifree2.routes.Screens.accept;
import static com.welleno.emovifree2.routes.Screens.planRoute;
import static com.welleno.emovifree2.routes.Screens.rows;
import static com.welleno.emovifree2.routes.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.activities.routes.RouteList;
import com.welleno.emovifree2.activities.routes.RouteMain;
import com.welleno.emovifree2.activities.routes.RouteOtherList;
import com.welleno.emovifree2.activities.routes.RoutePersList;
import com.welleno.emovifree2.activities.tracks.InfoSendTrack;
import com.welleno.emovifree2.dialog.DialogSignature;

import java.io.File;
import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Servicio mode, María (USR003) on shift: co-workers, the route lists, carrying out, sending and resuming a route. */
public class RouteJobsTest extends StandInTest {

    /**
     * Extras that open the co-worker screen as the menu does, for the user whose tag is USR003.
     */
    private static final Intent FROM_MENU = new Intent().putExtra("alarmType", "incidenciaRuta").putExtra("personTag", "USR003");

    /** Today's route picked from RouteList, as RoutePersList opens it; returns the RouteMain it opens. */
    private RouteMain openTodaysRoute() throws Exception {
        // The login comes first, then the co-worker screen, so that the route list and RouteMain
        // see the same state as after the real path.
        Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup();
        Robolectric.buildActivity(RoutePersList.class, FROM_MENU).setup();
        RouteList routes = Robolectric.buildActivity(RouteList.class, new Intent().putExtra("personTag", "USR003")).setup().get();
        // The caller has planned one route for today, so the list must reach one row.
        waitFor(() -> rows(routes, R.id.routeList) == 1);
        tap(routes, R.id.routeList, 0, R.id.itemListRoute_box);
        waitFor(routes::isFinishing);
        RouteMain main = Robolectric.buildActivity(RouteMain.class, started(routes, RouteMain.class)).setup().get();
        // The start text is filled only once the route data is loaded, which marks RouteMain as
        // ready.
        waitFor(() -> ((TextView) main.findViewById(R.id.routesMainInicioRutaText)).length() > 0);
        return main;
    }

    /**
     * Opens the time dialog of a field, sets it and confirms; for example, 9 and 5 later reach the
     * server as "09:05".
     */
    static void time(Activity screen, int field, int hour, int minute) {
        screen.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void coWorkersAreSearchedAndTicked() throws Exception {
        Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup();
        RoutePersList people = Robolectric.buildActivity(RoutePersList.class, FROM_MENU).setup().get();
        EditText search = people.findViewById(R.id.routePersListSearchBox);
        // Two letters send no request even after a second of waiting; the three-letter search
        // below does.
        search.setText("Ma");
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.last("GET", "/restsat/api/pers/v2/equipamiento-ficha-seguridad"));

        search.setText("mart");
        waitFor(() -> rows(people, R.id.routePersList) == 1);
        // The search query carries the logged-in user's tag.
        assertTrue(server.last("GET", "/restsat/api/pers/v2/equipamiento-ficha-seguridad").query.contains("QRPersona=USR003"));
        tap(people, R.id.routePersList, 0, R.id.route_list_pers_item_box);
        // Each ticked name is followed by a newline in the summary.
        assertEquals("Luis Martínez Ruiz\n", ((TextView) people.findViewById(R.id.routePersListSelectedInfo)).getText().toString());
        // a new search shows Luis again, unticked: ticking María keeps him chosen
        search.setText("mar");
        waitFor(() -> rows(people, R.id.routePersList) == 2);
        tap(people, R.id.routePersList, 1, R.id.route_list_pers_item_box);

        people.findViewById(R.id.routePersListNext).performClick();
        waitFor(people::isFinishing);
        assertEquals("USR003", started(people, RouteList.class).getStringExtra("personTag"));
        // Chosen co-workers are stored as a map from name to a code of three parts joined by '-'.
        assertEquals(Map.of("Luis Martínez Ruiz", "1002-001-01", "María O'Neill Sanz", "1003-001-01"), prefs.getListaUsuariosPersRoute());
    }

    @Test
    public void routeIsPickedFromTodayOrAnotherDate() throws Exception {
        LocalDate today = LocalDate.now();
        // The planned JSON is kept so that its start date can be moved further down.
        JsonObject todaysRoute = planRoute(server, today, "1003", "7");
        todaysRoute.addProperty("descServicio", "Limpieza de hoy");
        // A second route, 400 days ahead, appears only through the other-dates list.
        planRoute(server, today.plusDays(400), "1003", "8").addProperty("descServicio", "Limpieza anual");
        Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup();
        RouteList todays = Robolectric.buildActivity(RouteList.class, new Intent().putExtra("personTag", "USR003")).setup().get();
        waitFor(() -> rows(todays, R.id.routeList) == 1);
        // the user's codes come from the users request
        assertTrue(server.last("GET", "/restsat/api/pemf/v2/routes").query.contains("&idPersona=1003&idEmpPerso=001&idDelegPerso=01"));
        assertTrue(shows(todays, "Limpieza de hoy"));
        // moved to yesterday, it leaves today's list on a refresh
        synchronized (server.data()) {
            // Moving the start to yesterday, under the server data monitor, takes the route out of
            // today's list on the next refresh.
            todaysRoute.addProperty("fchIni", today.minusDays(1) + " 08:00:00");
        }
        pullToRefresh(todays.findViewById(R.id.routeListRefreshLayout));
        waitFor(() -> rows(todays, R.id.routeList) == 0);

        todays.findViewById(R.id.routeListProximos).performClick();
        RouteOtherList upcoming = Robolectric.buildActivity(RouteOtherList.class, started(todays, RouteOtherList.class)).setup().get();
        waitFor(() -> rows(upcoming, R.id.routeOtherList) == 1);
        upcoming.findViewById(R.id.routeOtherListMainsDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picked date is one day before the planned route, and the list for it is still
        // expected to show that route.
        LocalDate picked = today.plusDays(399);
        // The listener is called directly with a zero-based month, hence the subtraction of 1 from
        // getMonthValue.
        upcoming.onDateSet((CalendarDatePickerDialogFragment) upcoming.getSupportFragmentManager().findFragmentByTag("fragment_date_picker_name"),
                picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
        waitFor(() -> server.last("GET", "/restsat/api/pemf/v2/routes").query.contains("&dia=" + picked.getDayOfMonth() + "&"));
        waitFor(() -> rows(upcoming, R.id.routeOtherList) == 1 && shows(upcoming, "Limpieza anual"));

        tap(upcoming, R.id.routeOtherList, 0, R.id.itemListRoute_box);
        waitFor(upcoming::isFinishing);
        Intent main = started(upcoming, RouteMain.class);
        // A route opened from the other-dates list is still marked "RouteList".
        assertEquals("RouteList", main.getStringExtra("info"));
        assertEquals("Limpieza anual", prefs.getCurrentRoute().getDescServicio());
    }

    @Test
    public void routeIsCarriedOutSignedAndSent() throws Exception {
        planRoute(server, LocalDate.now(), "1003", "7");
        // A stored co-worker is listed in RouteMain after the logged-in user.
        prefs.setListaUsuariosPersRoute(new HashMap<>(Collections.singletonMap("Luis Martínez Ruiz", "1002-001-01")));
        RouteMain main = openTodaysRoute();
        assertEquals("María O'Neill Sanz\nLuis Martínez Ruiz\n", ((TextView) main.findViewById(R.id.routesMainInfoPersonalSelectedInfo)).getText().toString());

        time(main, R.id.routesMainHoraInicioDespText, 9, 5);
        time(main, R.id.routesMainHoraFinDespText, 11, 30);
        ((Spinner) main.findViewById(R.id.routesMainTareasSpinner)).setSelection(2);
        ((EditText) main.findViewById(R.id.routesMainTareasObsText)).setText("Todo limpio");
        ((EditText) main.findViewById(R.id.finish_textfield_dni)).setText("12345678Z");
        ((EditText) main.findViewById(R.id.finish_textfield_name)).setText("Pedro Ruiz");
        // the user scrolls down to the signature spot and touches it
        View spot = main.findViewById(R.id.routesMain_image_signature);
        // The signature spot sits two levels below a NestedScrollView; it is scrolled into view
        // before being touched, as on a phone screen.
        View root = onPhone(main);
        ((NestedScrollView) spot.getParent().getParent()).scrollTo(0, spot.getTop());
        touch(root, spot);
        // Touching the spot opens DialogSignature for a result.
        assertEquals(DialogSignature.class.getName(), shadowOf(main).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        Intent drawn = sign(main);
        // The signature file named in the result no longer exists, while the drawn signature
        // travels in the "signature" extra checked below.
        assertFalse(new File(drawn.getStringExtra("pathSignature")).exists());
        assertTrue(((ImageView) spot).getDrawable() instanceof BitmapDrawable);

        main.findViewById(R.id.routesSend).performClick();
        // Sending asks for confirmation first; accept() presses its positive button.
        assertEquals(app.getString(R.string.routeFinishSure), Screens.dialogText());
        accept();
        waitFor(main::isFinishing);
        assertEquals("RT", started(main, InfoSendTrack.class).getStringExtra("mensaje"));
        assertNull(prefs.getCurrentRoute());
        // Sending clears the stored co-workers.
        assertTrue(prefs.getListaUsuariosPersRoute().isEmpty());

        sendQueue();
        JsonObject done, record;
        synchronized (server.data()) {
            // Deep copies are taken under the monitor, so the checks below run on a snapshot of
            // the stored records.
            done = server.data().getAsJsonArray("routes").get(2).getAsJsonObject().deepCopy();
            record = server.data().getAsJsonArray("routes").get(3).getAsJsonObject().deepCopy();
        }
        assertEquals("1003", done.get("persona").getAsString());
        assertEquals("09:05", done.get("hhIniDesp").getAsString());
        assertEquals("11:30", done.get("hhFinDesp").getAsString());
        assertEquals("TR2", done.get("codTarea").getAsString());
        assertEquals("Todo limpio", done.get("tarea").getAsString());
        assertEquals("12345678Z", done.get("documento").getAsString());
        assertEquals("Pedro Ruiz", done.get("nombreCliente").getAsString());
        assertEquals(drawn.getStringExtra("signature"), done.get("firma").getAsString());
        // the route goes with its own key
        String key = Stream.of("empresa", "delegacion", "calendario", "mes", "claseServicio", "contrato", "servicio", "turno")
                .map(k -> done.get(k).getAsString()).collect(Collectors.joining("__"));
        assertEquals(key, JsonParser.parseString(server.last("PUT", "/restsat/api/pemf/v2/routes/").body).getAsJsonObject().get("idReg").getAsString());
        // The co-worker gets a record of his own with the same task code.
        assertEquals("1002", record.get("persona").getAsString());
        assertEquals("TR2", record.get("codTarea").getAsString());

        // Luis's list of today shows his record
        RouteList luis = Robolectric.buildActivity(RouteList.class, new Intent().putExtra("personTag", "USR002")).setup().get();
        waitFor(() -> rows(luis, R.id.routeList) == 1 && shows(luis, "Limpieza recepción"));
    }

    @Test
    public void unfinishedRouteIsResumedFromTheMenu() throws Exception {
        planRoute(server, LocalDate.now(), "1003", "7");
        RouteMain left = openTodaysRoute();
        String start = ((TextView) left.findViewById(R.id.routesMainInicioRutaText)).getText().toString();
        time(left, R.id.routesMainHoraInicioDespText, 8, 15);

        // MainMenu, built with no extras, opens RouteMain because a route is still stored.
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        Intent resumed = started(menu, RouteMain.class);
        assertEquals("MainMenu", resumed.getStringExtra("info"));
        // The resumed RouteMain is waited on until its data is loaded, as in openTodaysRoute.
        RouteMain main = Robolectric.buildActivity(RouteMain.class, resumed).setup().get();
        waitFor(() -> ((TextView) main.findViewById(R.id.routesMainInicioRutaText)).length() > 0);
        assertEquals(start, ((TextView) main.findViewById(R.id.routesMainInicioRutaText)).getText().toString());
        // The start time set before leaving is kept.
        assertEquals("08:15", ((EditText) main.findViewById(R.id.routesMainHoraInicioDespText)).getText().toString());
        // No co-worker was stored in this test, so only the logged-in user is listed.
        assertEquals("María O'Neill Sanz\n", ((TextView) main.findViewById(R.id.routesMainInfoPersonalSelectedInfo)).getText().toString());
    }
}
