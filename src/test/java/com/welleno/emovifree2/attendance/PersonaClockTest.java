/*
 * Exercises clock-in and clock-out in Persona mode against the test server: before each test,
 * service 1 gets tag 04B0B0B0 with photoClock and firmaSalida set, and service 0 gets tag 04A0A0A0
 * with photoClock only. personOnDuty gives a server user an NFC tag, identifies that user on the
 * access screen and returns the menu it opens. clock then drives the rest from a menu button:
 * signed reads the service tag and handles the signature pad if one opens, and takePhoto answers
 * the camera. Each test flushes the queue with sendQueue and checks the tracks the server
 * received, and the service ID kept in prefs.
 */
package com.welleno.emovifree2.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.identification.IdUserNFC;
import com.welleno.emovifree2.activities.other.IniApp;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.dialog.DialogSignature;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Persona mode: clock in and out at a service that asks for a signature and a photo (04B0B0B0), or only a photo (04A0A0A0). */
public class PersonaClockTest extends StandInTest {

    @Before
    public void services() throws Exception {
        // The server's JSON is read and written only inside a lock on it here and in every test
        // below.
        synchronized (server.data()) {
            // The same index-1 service is used with tag 04B0B0B0 in all three tests, so its flags
            // must be set before any menu is opened.
            JsonObject signed = server.data().getAsJsonArray("services").get(1).getAsJsonObject();
            signed.addProperty("identificador", "04B0B0B0");
            signed.addProperty("photoClock", "1");
            signed.addProperty("firmaSalida", "1");
            JsonObject photo = server.data().getAsJsonArray("services").get(0).getAsJsonObject();
            photo.addProperty("identificador", "04A0A0A0");
            photo.addProperty("photoClock", "1");
        }
        mountStorage();
    }

    /** The stand-in's user (by index) identifies with that NFC tag on the Persona access; returns the main menu. */
    private MainMenu personOnDuty(int user, String tag) {
        // The tag must be on the user before the read, because the identification screen looks the
        // user up by the tag it reads.
        synchronized (server.data()) {
            server.data().getAsJsonArray("users").get(user).getAsJsonObject().addProperty("tag", tag);
        }
        // Persona mode makes the user identification screen the access screen, which is why it is
        // built directly here rather than started from a menu.
        prefs.setEntryType("Persona");
        IdUserNFC screen = Robolectric.buildActivity(IdUserNFC.class, new Intent().putExtra("actService", "N")).setup().get();
        screen.onNewIntent(nfc(tag));
        // The menu is built from the intent the identification screen started, so it sees the
        // session that identification stored.
        return Robolectric.buildActivity(MainMenu.class, started(screen, MainMenu.class)).setup().get();
    }

    /**
     * The service's tag is read, then, where the service asks for it, the signature is drawn on the
     * pad, and the photo taken. Returns the signature, or null.
     */
    private String clock(MainMenu menu, String serviceTag) throws Exception {
        // The signature is handled before the photo because signed leaves the camera request
        // pending for takePhoto to answer.
        String signature = signed(menu, serviceTag);
        takePhoto(menu);
        return signature;
    }

    /** The service's tag is read and, where the service asks for it, the signature drawn; the camera is open then. */
    private String signed(MainMenu menu, String serviceTag) throws Exception {
        // The menu button has already requested the service identification screen, so that request
        // is taken up here and its result handed back to the menu.
        IdServiceNFC service = forResult(IdServiceNFC.class, shadowOf(menu).peekNextStartedActivityForResult().intent, MainMenu.class).get();
        service.onNewIntent(nfc(serviceTag));
        returnResult(menu, service);

        String signature = null;
        // After the service result, the menu's next request is either the signature pad or, for a
        // photo-only service, a request with no component.
        Intent next = shadowOf(menu).peekNextStartedActivityForResult().intent;
        // With no component, no pad was opened and null is returned; for 04A0A0A0 this is what the
        // tests below expect.
        if (next.getComponent() != null) {
            assertEquals(DialogSignature.class.getName(), next.getComponent().getClassName());
            Intent drawn = sign(menu);
            // The file the pad drew into must be gone once its content travels as the signature
            // extra.
            assertFalse(new File(drawn.getStringExtra("pathSignature")).exists());
            signature = drawn.getStringExtra("signature");
        }
        return signature;
    }

    @Test
    public void clockInAndOutWithSignatureAndPhoto() throws Exception {
        MainMenu menu = personOnDuty(1, "04CAFE02");

        menu.findViewById(R.id.mainEntrance).performClick();
        assertNotNull(clock(menu, "04B0B0B0"));
        // After clocking in, the service stays in the session until the exit.
        assertEquals("04B0B0B0", prefs.getServiceID());

        menu.findViewById(R.id.mainExit).performClick();
        String signature = clock(menu, "04B0B0B0");
        // Clocking out ends the session and opens the access screen with an info message, and the
        // service ID is cleared.
        Intent access = started(menu, IniApp.class);
        assertNotNull(access.getStringExtra("info"));
        assertEquals(null, prefs.getServiceID());

        sendQueue();
        synchronized (server.data()) {
            // Exactly one track per clock, in order: entrance first, exit second.
            assertEquals(2, server.data().getAsJsonArray("tracks").size());
            JsonObject in = server.data().getAsJsonArray("tracks").get(0).getAsJsonObject();
            JsonObject out = server.data().getAsJsonArray("tracks").get(1).getAsJsonObject();
            assertEquals("ENT", in.get("trackType").getAsString());
            assertEquals("SAL", out.get("trackType").getAsString());
            assertEquals("04CAFE02", out.get("personTag").getAsString());
            // The exit track carries the signature drawn for the exit, not the one drawn on
            // entrance, and reports an image from the photo.
            assertEquals(signature, out.get("firma").getAsString());
            assertEquals(1, out.get("hasImage").getAsInt());
        }
    }

    @Test
    public void aSignatureGoesOnlyWithTheTrackItWasDrawnFor() throws Exception {
        MainMenu first = personOnDuty(1, "04CAFE02");
        first.findViewById(R.id.mainEntrance).performClick();
        assertNotNull(clock(first, "04B0B0B0"));
        // Going back from the menu and confirming the dialog ends the first user's session, which
        // clears the service.
        first.findViewById(R.id.volverMain).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertNull(prefs.getServiceID());

        MainMenu next = personOnDuty(2, "04CAFE03");
        next.findViewById(R.id.mainEntrance).performClick();
        // The photo-only service opens no pad, so the second user has no signature.
        assertNull(clock(next, "04A0A0A0"));

        sendQueue();
        // Index 1, since the first user's entrance track is at index 0.
        JsonObject entry = tracks().get(1).getAsJsonObject();
        assertEquals("04CAFE03", entry.get("personTag").getAsString());
        assertFalse(entry.has("firma"));
    }

    @Test
    public void aSignatureWhosePhotoWasCancelledGoesWithNoTrack() throws Exception {
        MainMenu first = personOnDuty(1, "04CAFE02");
        first.findViewById(R.id.mainEntrance).performClick();
        assertNotNull(signed(first, "04B0B0B0"));
        // getNext, not peek, takes the camera request off the queue so it can be answered as
        // cancelled.
        Intent camera = shadowOf(first).getNextStartedActivityForResult().intent;
        shadowOf(first).receiveResult(camera, Activity.RESULT_CANCELED, null);

        MainMenu next = personOnDuty(2, "04CAFE03");
        next.findViewById(R.id.mainEntrance).performClick();
        assertNull(clock(next, "04A0A0A0"));

        sendQueue();
        // Index 0: the cancelled clock-in sent no track, so the second user's entrance is the
        // first track, and the signature left over from the cancelled clock-in is not on it.
        JsonObject entry = tracks().get(0).getAsJsonObject();
        assertEquals("04CAFE03", entry.get("personTag").getAsString());
        assertFalse(entry.has("firma"));
    }
}
