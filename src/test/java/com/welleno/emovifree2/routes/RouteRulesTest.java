/*
 * Walks a planned route from the route lists to RouteMain and checks two of that screen's rules.
 * It refuses to send when the end time is not after the start or is empty, and it asks before
 * cancelling. Both tests reach the screen through open(). Both end by checking that AsyncManager
 * holds no pending request, so neither path may queue a send.
 */
package com.welleno.emovifree2.routes;

import static com.welleno.emovifree2.routes.RouteJobsTest.time;
import static com.welleno.emovifree2.routes.Screens.accept;
import static com.welleno.emovifree2.routes.Screens.dialogText;
import static com.welleno.emovifree2.routes.Screens.planRoute;
import static com.welleno.emovifree2.routes.Screens.rows;
import static com.welleno.emovifree2.routes.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.activities.routes.RouteList;
import com.welleno.emovifree2.activities.routes.RouteMain;
import com.welleno.emovifree2.activities.routes.RoutePersList;
import com.welleno.emovifree2.manager.AsyncManager;

import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The checks before a route is sent, and its cancelling. */
public class RouteRulesTest extends StandInTest {

    /**
     * Adds to the server's routes a copy of its first route, dated today at 08:00, for person 1003
     * and shift 7. It then opens the menu as a service login, the person list and the route list
     * for USR003. Tapping the only row's box must finish RouteList, and the RouteMain intent it
     * started is built into the returned screen. The method returns only once the screen's start
     * field holds text, so a test never reads an empty start time.
     */
    private RouteMain open() throws Exception {
        planRoute(server, LocalDate.now(), "1003", "7");
        Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup();
        Robolectric.buildActivity(RoutePersList.class, new Intent().putExtra("alarmType", "incidenciaRuta").putExtra("personTag", "USR003")).setup();
        RouteList routes = Robolectric.buildActivity(RouteList.class, new Intent().putExtra("personTag", "USR003")).setup().get();
        // rows() gives -1 while the list has no adapter, so this keeps waiting until an adapter
        // exists and holds exactly one route.
        waitFor(() -> rows(routes, R.id.routeList) == 1);
        tap(routes, R.id.routeList, 0, R.id.itemListRoute_box);
        waitFor(routes::isFinishing);
        RouteMain main = Robolectric.buildActivity(RouteMain.class, started(routes, RouteMain.class)).setup().get();
        waitFor(() -> ((TextView) main.findViewById(R.id.routesMainInicioRutaText)).length() > 0);
        return main;
    }

    @Test
    public void anEndNotAfterTheStartOrMissingIsRefused() throws Exception {
        RouteMain main = open();
        // Start and end are both set to 11:00. An equal end counts as not after the start, so the
        // first click must show the start/end refusal.
        time(main, R.id.routesMainHoraInicioDespText, 11, 0);
        time(main, R.id.routesMainHoraFinDespText, 11, 0);
        main.findViewById(R.id.routesSend).performClick();
        assertEquals(app.getString(R.string.routeHoraSalidaInferiorHoraEntrada), dialogText());
        accept();

        ((EditText) main.findViewById(R.id.routesMainHoraFinDespText)).setText("");
        // With the end field emptied, the second click must give the missing-end refusal instead.
        // Each dialog is accepted before the next click because dialogText() reads only the most
        // recent dialog.
        main.findViewById(R.id.routesSend).performClick();
        assertEquals(app.getString(R.string.routeHoraFinDespNoInformadaInfo), dialogText());
        accept();

        // Neither refusal may close the screen. AsyncManager may not exist yet, which also counts
        // as nothing pending.
        assertFalse(main.isFinishing());
        assertTrue(AsyncManager.getInstance() == null || AsyncManager.getInstance().getTotalPendingRequests() == 0);
    }

    @Test
    public void cancellingAsksThenDropsTheRoute() throws Exception {
        // One extra person is stored first, so the last check proves that cancelling empties this
        // map rather than finding it already empty.
        prefs.setListaUsuariosPersRoute(new HashMap<>(Collections.singletonMap("Luis Martínez Ruiz", "1002-001-01")));
        RouteMain main = open();
        main.findViewById(R.id.toolbar_back_simple_icon).performClick();
        assertEquals(app.getString(R.string.routeCancelSure), dialogText());
        // The screen must stay open while the question is shown. Only accepting finishes it and
        // drops both the current route and the extra people.
        assertFalse(main.isFinishing());
        accept();
        assertTrue(main.isFinishing());
        assertNull(prefs.getCurrentRoute());
        assertTrue(prefs.getListaUsuariosPersRoute().isEmpty());
        assertTrue(AsyncManager.getInstance() == null || AsyncManager.getInstance().getTotalPendingRequests() == 0);
    }
}
