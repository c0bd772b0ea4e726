package com.welleno.emovifree2.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.identification.IdUserNFC;
import com.welleno.emovifree2.activities.other.IniApp;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.dialog.DialogSignature;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Persona mode on a service that asks for a signature and a photo: clock in, clock out, the service ends. */
public class PersonaClockTest extends StandInTest {

    /** The service's tag is read, then the signature is drawn on the pad and the photo taken; returns the signature. */
    private String clock(MainMenu menu) throws Exception {
        IdServiceNFC service = forResult(IdServiceNFC.class, shadowOf(menu).peekNextStartedActivityForResult().intent, MainMenu.class).get();
        service.onNewIntent(nfc("04B0B0B0"));
        returnResult(menu, service);

        assertEquals(DialogSignature.class.getName(), shadowOf(menu).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        Intent drawn = sign(menu);
        assertFalse(new File(drawn.getStringExtra("pathSignature")).exists());

        takePhoto(menu);
        return drawn.getStringExtra("signature");
    }

    @Test
    public void clockInAndOutWithSignatureAndPhoto() throws Exception {
        synchronized (server.data()) {
            JsonObject service = server.data().getAsJsonArray("services").get(1).getAsJsonObject();
            service.addProperty("identificador", "04B0B0B0");
            service.addProperty("photoClock", "1");
            service.addProperty("firmaSalida", "1");
        }
        mountStorage();
        prefs.setEntryType("Persona");
        IdUserNFC user = Robolectric.buildActivity(IdUserNFC.class, new Intent().putExtra("actService", "N")).setup().get();
        synchronized (server.data()) {
            server.data().getAsJsonArray("users").get(1).getAsJsonObject().addProperty("tag", "04CAFE02");
        }
        user.onNewIntent(nfc("04CAFE02"));
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, started(user, MainMenu.class)).setup().get();

        menu.findViewById(R.id.mainEntrance).performClick();
        clock(menu);
        assertEquals("04B0B0B0", prefs.getServiceID());

        menu.findViewById(R.id.mainExit).performClick();
        String signature = clock(menu);
        Intent access = started(menu, IniApp.class);
        assertNotNull(access.getStringExtra("info"));
        assertEquals(null, prefs.getServiceID());

        sendQueue();
        synchronized (server.data()) {
            assertEquals(2, server.data().getAsJsonArray("tracks").size());
            JsonObject in = server.data().getAsJsonArray("tracks").get(0).getAsJsonObject();
            JsonObject out = server.data().getAsJsonArray("tracks").get(1).getAsJsonObject();
            assertEquals("ENT", in.get("trackType").getAsString());
            assertEquals("SAL", out.get("trackType").getAsString());
            assertEquals("04CAFE02", out.get("personTag").getAsString());
            assertEquals(signature, out.get("firma").getAsString());
            assertEquals(1, out.get("hasImage").getAsInt());
        }
    }
}
