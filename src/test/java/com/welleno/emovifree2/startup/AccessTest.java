/*
 * Follows IniApp from the splash fragment to the access fragment and checks both entry buttons and
 * the position service ServicePosition. startToAccess() is the shared first step. Service entry
 * stores Servicio and must open IdServiceNFC with actService N, while person entry stores Persona
 * and opens IdUserNFC. Without fine location permission no service starts, and once it is granted,
 * resuming MainMenu starts the service. With permission granted from the start, a simulated GPS
 * fix must reach GeoLocationManager, and two back presses must finish IniApp and stop the service.
 */
package com.welleno.emovifree2.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.Manifest;

import androidx.fragment.app.Fragment;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.identification.IdUserNFC;
import com.welleno.emovifree2.activities.other.IniApp;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.fragments.AccessFragment;
import com.welleno.emovifree2.fragments.SplashFragment;
import com.welleno.emovifree2.manager.GeoLocationManager;
import com.welleno.emovifree2.services.ServicePosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** From the splash to the access screen, its two modes, and the location service. */
public class AccessTest extends StandInTest {

    private IniApp startToAccess() throws Exception {
        IniApp iniApp = Robolectric.buildActivity(IniApp.class).setup().get();
        // The splash must be in init_content right after setup. The access fragment takes its
        // place later in the same container.
        assertTrue(fragment(iniApp) instanceof SplashFragment);
        waitFor(() -> fragment(iniApp) instanceof AccessFragment);
        return iniApp;
    }

    /**
     * Whatever fragment currently sits in init_content, or null if there is none.
     */
    private static Fragment fragment(IniApp iniApp) {
        return iniApp.getSupportFragmentManager().findFragmentById(R.id.init_content);
    }

    @Test
    public void servicioOpensServiceIdentification() throws Exception {
        IniApp iniApp = startToAccess();
        iniApp.findViewById(R.id.selectEntryMultiUser).performClick();
        assertEquals("Servicio", prefs.getEntryType());
        Intent next = shadowOf(iniApp).getNextStartedActivity();
        // Intents for ServicePosition are passed over until the first other one. That one must be
        // the service identification screen.
        while (next.getComponent().getClassName().equals(ServicePosition.class.getName())) {
            next = shadowOf(iniApp).getNextStartedActivity();
        }
        assertEquals(IdServiceNFC.class.getName(), next.getComponent().getClassName());
        assertEquals("N", next.getStringExtra("actService"));
        assertTrue(iniApp.isFinishing());
    }

    @Test
    public void personaOpensUserIdentification() throws Exception {
        IniApp iniApp = startToAccess();
        iniApp.findViewById(R.id.selectEntryUser).performClick();
        assertEquals("Persona", prefs.getEntryType());
        Intent next = shadowOf(iniApp).getNextStartedActivity();
        assertEquals(IdUserNFC.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutALocationPermissionNoLocationServiceStarts() throws Exception {
        startToAccess();
        // Location permission was never granted here, so the application must not have started any
        // service.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void locationStartsOnceGrantedWhileTheMainMenuIsInFront() throws Exception {
        ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup();
        // At setup the permission is still missing, so the menu must not have started the position
        // service. startedServices() also empties the queue, so the next check sees only new
        // starts.
        assertFalse(startedServices().contains(ServicePosition.class.getName()));
        // the system's permission dialog comes in front of the menu, and goes once it is answered
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Pausing and resuming the menu imitates the permission dialog coming and going. The
        // service is expected to start on that resume.
        menu.pause().resume();
        assertTrue(startedServices().contains(ServicePosition.class.getName()));
    }

    /**
     * Drains the application's started-service queue and returns the class names in start order. A
     * second call therefore sees only services started since the first.
     */
    private List<String> startedServices() {
        List<String> names = new ArrayList<>();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            names.add(service.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void locationIsKeptWhileOnAndStoppedOnExit() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        IniApp iniApp = startToAccess();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ServicePosition.class.getName(), started.getComponent().getClassName());
        // The service is created from the same intent IniApp started it with, before any location
        // is simulated.
        Robolectric.buildService(ServicePosition.class, started).create();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(41.39);
        location.setLongitude(2.17);
        location.setAccuracy(8f);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        waitFor(() -> GeoLocationManager.getInstance().getCurrentLatitude() == 41.39);
        assertEquals(2.17, GeoLocationManager.getInstance().getCurrentLongitude(), 0);
        assertEquals(LocationManager.GPS_PROVIDER, GeoLocationManager.getInstance().getCurrentProvider());

        // ActivityManager is made to report ServicePosition as running, so the exit below is
        // checked with the service listed as running.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ServicePosition.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        // Back is pressed twice before IniApp is expected to be finishing and ServicePosition to
        // appear as stopped.
        iniApp.onBackPressed();
        iniApp.onBackPressed();
        assertTrue(iniApp.isFinishing());
        assertEquals(ServicePosition.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
