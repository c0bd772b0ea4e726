/*
 * Checks how IniApp acts on the device-register answer from the server. Some tests first pick
 * another device with device(), then each runs start(). The test then reads either the stored
 * preferences and the server's request log, or the error number on ErrorConfigApp. start() asserts
 * that IniApp finishes exactly when it opens the error screen and stays open when it goes on to
 * the splash.
 */
package com.welleno.emovifree2.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.other.ErrorConfigApp;
import com.welleno.emovifree2.activities.other.IniApp;
import com.welleno.emovifreelib.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** IniApp's device registration: each action code the server answers. */
public class DeviceActionsTest extends StandInTest {

    /** Starts IniApp; returns the error screen it opened, or null when it went on to the splash. */
    private ErrorConfigApp start() {
        // The started-activity queue is drained up to the first ErrorConfigApp intent. Reaching
        // the end of the queue leaves next null.
        IniApp iniApp = Robolectric.buildActivity(IniApp.class).setup().get();
        Intent next = shadowOf(iniApp).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(ErrorConfigApp.class.getName())) {
            next = shadowOf(iniApp).getNextStartedActivity();
        }
        // IniApp must be finishing exactly when it opened the error screen.
        assertEquals(next != null, iniApp.isFinishing());
        return next == null ? null : Robolectric.buildActivity(ErrorConfigApp.class, next).setup().get();
    }

    private static String text(ErrorConfigApp screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void registerStoresTheSessionAndAcknowledges() {
        assertNull(start());
        assertEquals("ORG1", prefs.getOrganization());
        assertEquals("tok-1", prefs.getToken());
        assertEquals("001", prefs.getCompany());
        assertEquals("112", prefs.getEmergencyPhone());
        assertTrue(prefs.getSession().startsWith("emovi-device-01"));
        // On a DELETE to the control path the server blanks the device's action. That is why the
        // second start below no longer registers and resets the session instead. The path ends
        // with the Base64 of the raw id because the server decodes that segment to find the
        // device.
        assertEquals("DELETE", server.last("DELETE", "/pemf/v1/device-register/control/").method);
        assertTrue(server.last("DELETE", "/pemf/v1/device-register/control/").path.endsWith(Utils.encodeBase64("emovi-device-01")));
        // acknowledged: the next start resets the session instead
        assertNull(start());
        // Counting over the whole request log shows the reset happened once, on the second start
        // only.
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("/service/resetsession")).count());
    }

    @Test
    public void deleteWipesThePreferencesButKeepsTheServer() {
        device("emovi-device-d");
        prefs.setOrganization("OLD");
        ErrorConfigApp screen = start();
        // A delete action ends on error 401 with the stored organization wiped. The stored server
        // URL must still equal the server's.
        assertEquals("401", text(screen, R.id.errorIdNumber));
        assertNull(prefs.getOrganization());
        assertEquals(server.url(), prefs.getUrlCountry());
    }

    @Test
    public void pendingDeviceShows404() {
        device("emovi-device-p");
        assertEquals("404", text(start(), R.id.errorIdNumber));
    }

    @Test
    public void stopClearsTheServiceAndAcknowledges() {
        device("emovi-device-s");
        prefs.setServiceID("SRV001");
        prefs.setEntryType("Servicio");
        assertNull(start());
        // A stop action goes on to the splash, so start() returns null, but the stored service id
        // must be cleared and the control DELETE sent for this device.
        assertNull(prefs.getServiceID());
        assertTrue(server.last("DELETE", "/pemf/v1/device-register/control/").path.endsWith(Utils.encodeBase64("emovi-device-s")));
    }

    @Test
    public void unknownActionShows401() {
        device("emovi-device-x");
        assertEquals("401", text(start(), R.id.errorIdNumber));
    }

    @Test
    public void failedRequestShowsTheConnectionError() {
        // With the server closed the request fails. The screen shows the word error instead of a
        // number, together with the connection message.
        server.close();
        ErrorConfigApp screen = start();
        assertEquals("error", text(screen, R.id.errorIdNumber));
        assertEquals(app.getString(R.string.selectEntryAppErrorConnection), text(screen, R.id.errorIdInfo));
    }
}
