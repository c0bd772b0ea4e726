/*
 * Exercises Servicio mode: the menu is opened for a service, and each entrance or exit button asks
 * for a user, whom identifyUser logs in with PIN and password before handing the result back to
 * the menu. The users on shift are kept in prefs as a map from user code to name, which the menu
 * shows and which an exit empties. The tracks are then flushed with sendQueue and checked on the
 * server.
 */
package com.welleno.emovifree2.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.identification.IdUserNFC;
import com.welleno.emovifree2.activities.other.MainMenu;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Servicio mode: users clock in and out on the shared device; the menu lists who is on shift. */
public class ServicioClockTest extends StandInTest {

    /**
     * The menu button has already requested the user identification screen, so this takes up that
     * request, logs in on it, and hands its result back to the menu.
     */
    private void identifyUser(MainMenu menu, String pin, String password) {
        IdUserNFC screen = forResult(IdUserNFC.class, shadowOf(menu).peekNextStartedActivityForResult().intent, MainMenu.class).get();
        loginUser(screen, pin, password);
        returnResult(menu, screen);
    }

    @Test
    public void passwordWithUrlSymbolsLogsIn() {
        synchronized (server.data()) {
            // The password holds & and other symbols that would split or alter a query string if
            // sent unescaped, so a successful login shows the password reached the server intact.
            server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("password", "mar&sol4");
        }
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup().get();
        menu.findViewById(R.id.mainEntrance).performClick();
        identifyUser(menu, "1111", "mar&sol4");
        assertEquals("Ana García López", prefs.getUsersList().get("USR001"));
    }

    @Test
    public void userClocksInAndOut() throws Exception {
        prefs.setEntryType("Servicio");
        IdServiceNFC service = Robolectric.buildActivity(IdServiceNFC.class,
                new Intent().putExtra("actService", "N").putExtra("serviceTag", "SRV001")).setup().get();
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, started(service, MainMenu.class)).setup().get();
        // With nobody on shift, the exit button is disabled.
        assertTrue(!menu.findViewById(R.id.mainExit).isEnabled());

        menu.findViewById(R.id.mainEntrance).performClick();
        identifyUser(menu, "1111", "pass1");
        assertEquals("Ana García López", prefs.getUsersList().get("USR001"));
        menu.findViewById(R.id.mainMenuShowNameUsers).performClick();
        // Each name on shift is followed by a newline, so one user gives one name and a trailing
        // newline.
        assertEquals("Ana García López\n", ((TextView) menu.findViewById(R.id.mainUserNamesInfo)).getText().toString());

        menu.findViewById(R.id.mainExit).performClick();
        identifyUser(menu, "1111", "pass1");
        // The exit removes the user from the map, leaving it empty.
        assertTrue(prefs.getUsersList().isEmpty());

        sendQueue();
        JsonArray tracks;
        synchronized (server.data()) {
            // A copy is taken so the assertions below run outside the lock.
            tracks = server.data().getAsJsonArray("tracks").deepCopy();
        }
        assertEquals(2, tracks.size());
        assertEquals("ENT", tracks.get(0).getAsJsonObject().get("trackType").getAsString());
        assertEquals("SAL", tracks.get(1).getAsJsonObject().get("trackType").getAsString());
        assertEquals("USR001", tracks.get(1).getAsJsonObject().get("personTag").getAsString());
        assertEquals("SRV001", tracks.get(1).getAsJsonObject().get("serviceTag").getAsString());
        // The tracks are posted to the marcajes endpoint as a JSON array in one body.
        assertTrue(JsonParser.parseString(server.last("POST", "/restsat/api/pemf/v2/marcajes").body).isJsonArray());
    }
}
