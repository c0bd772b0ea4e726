/*
 * Checks, in "Servicio" mode with two users on shift, that the alarms button first starts user
 * identification with the notification type "A". A user who logs in and is on shift opens the
 * alarms screen for their own tag. A user who is not on the shift list is sent to the sent screen
 * with the identification error instead.
 */
package com.welleno.emovifree2.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.identification.IdUserNFC;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.activities.tracks.Alarms;
import com.welleno.emovifree2.activities.tracks.InfoSendTrack;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Servicio mode with several users on shift: a report first asks who makes it. */
public class ReportUserTest extends StandInTest {

    /**
     * Logs in the service, stores the users on shift, presses the alarms button, then completes
     * user identification with the given PIN and password and hands its result back to the menu.
     */
    private MainMenu identify(String pin, String password) {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup().get();
        HashMap<String, String> onShift = new HashMap<>();
        onShift.put("USR001", "Ana García López");
        onShift.put("USR002", "Luis Martínez Ruiz");
        // The list of users on shift is stored after the menu is built but before the button is
        // pressed.
        prefs.setListaUsuarios(onShift);
        menu.findViewById(R.id.mainAlarms).performClick();
        Intent ask = shadowOf(menu).peekNextStartedActivityForResult().intent;
        assertEquals("A", ask.getStringExtra("tipoNotificacion"));
        IdUserNFC user = forResult(IdUserNFC.class, ask, MainMenu.class).get();
        loginUser(user, pin, password);
        returnResult(menu, user);
        return menu;
    }

    @Test
    public void userOnShiftOpensTheReport() {
        // This PIN identifies "USR002", who is on shift, so the alarms screen opens for that tag.
        Intent alarms = started(identify("2222", "pass2"), Alarms.class);
        assertEquals("main", alarms.getStringExtra("alarmType"));
        assertEquals("USR002", alarms.getStringExtra("personTag"));
    }

    @Test
    public void userNotOnShiftIsRefused() {
        // This user is not among the two on shift, so the error message is shown in place of a
        // report.
        Intent refused = started(identify("3333", "pass3"), InfoSendTrack.class);
        assertEquals(app.getString(R.string.identificacionUsuarioError), refused.getStringExtra("mensaje"));
    }
}
