/*
 * Exercises user identification: logging in with PIN and password on a screen started for result
 * from the menu, a refused password, and an NFC read in Persona mode from the access screen. The
 * results are checked in the result intent, in the query the server received, or in the user
 * details stored in prefs.
 */
package com.welleno.emovifree2.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.identification.IdUserNFC;
import com.welleno.emovifree2.activities.other.MainMenu;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A user identified by user and password (checked by the server), or by NFC from the access screen. */
public class IdentifyUserTest extends StandInTest {

    /**
     * Returns the screen it was given, so a test can log in and assert on it in one expression.
     */
    private IdUserNFC login(IdUserNFC screen, String user, String password) {
        loginUser(screen, user, password);
        return screen;
    }

    @Test
    public void loginReturnsTheUserAndPassword() {
        Intent request = new Intent().putExtra("tipoNotificacion", "ENT").putExtra("isLogin", "S");
        IdUserNFC screen = login(forResult(IdUserNFC.class, request, MainMenu.class).get(), "2222", "pass2");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("N", result.getStringExtra("nfc"));
        // The user comes back as a JSON object with the user code, next to the password typed.
        assertEquals("{\"user\":\"USR002\"}", result.getStringExtra("tag"));
        assertEquals("pass2", result.getStringExtra("password"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        Intent request = new Intent().putExtra("tipoNotificacion", "ENT").putExtra("isLogin", "S");
        IdUserNFC screen = login(forResult(IdUserNFC.class, request, MainMenu.class).get(), "2222", "wrong");
        // A refused password leaves the screen open for another try.
        assertFalse(screen.isFinishing());
        // The request sends pin and password as query parameters, with an empty tag, in this
        // order.
        assertEquals("pin=2222&password=wrong&tag=", server.last("GET", "/restsat/api/pemf/v1/users").query);
    }

    @Test
    public void personaUserFromTheAccessScreenOpensTheMenu() {
        synchronized (server.data()) {
            server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("tag", "04CAFE01");
        }
        prefs.setEntryType("Persona");
        IdUserNFC screen = Robolectric.buildActivity(IdUserNFC.class, new Intent().putExtra("actService", "N")).setup().get();
        screen.onNewIntent(nfc("04CAFE01"));
        assertEquals("04CAFE01", prefs.getUserID());
        assertEquals("Ana García López", prefs.getUserName());
        // Persona identification also stores the user's personnel code from the server data.
        assertEquals("1001", prefs.getVssperCod());
        assertNotNull(started(screen, MainMenu.class));
    }
}
