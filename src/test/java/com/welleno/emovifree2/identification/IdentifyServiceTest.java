/*
 * Exercises service identification by three routes: an NFC tag read on the service screen, a QR
 * code scanned through ReadQR, and a code typed on IdServiceLogin. Each test drives the screens as
 * an activity for result, hands results back to the screen that asked, and then checks what was
 * stored in prefs and in VoService, or the result intent and the request the server received.
 */
package com.welleno.emovifree2.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.identification.ErrorReadService;
import com.welleno.emovifree2.activities.identification.IdServiceLogin;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.identification.ReadQR;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A service identified by NFC, QR or its typed code, stored in the session. */
public class IdentifyServiceTest extends StandInTest {

    @Test
    public void nfcTagLogsInAndOpensTheMenu() {
        synchronized (server.data()) {
            // Service 0 gets this tag so the NFC read below finds it on the server.
            server.data().getAsJsonArray("services").get(0).getAsJsonObject().addProperty("identificador", "04A1B2C3");
        }
        prefs.setEntryType("Servicio");
        IdServiceNFC screen = Robolectric.buildActivity(IdServiceNFC.class, new Intent().putExtra("actService", "N")).setup().get();
        screen.onNewIntent(nfc("04A1B2C3"));
        assertEquals("04A1B2C3", prefs.getServiceID());
        // The session keeps the service ID in a second, encoded form as well.
        assertEquals("MDRBMUIyQzM=", prefs.getServiceIDB64());
        assertEquals("0", prefs.getPhotoClock());
        assertEquals("1", prefs.getNotificationPermiso());
        // The name kept in prefs and the description in VoService must agree.
        assertEquals(prefs.getServiceName(), VoService.getInstance().getServiceDescription());
        // The server data gives this service two alarms, and the login copies them into VoService.
        assertEquals(2, VoService.getInstance().getAlarms().size());
        assertNotNull(started(screen, MainMenu.class));
    }

    @Test
    public void unknownTagShowsTheReadError() {
        IdServiceNFC screen = Robolectric.buildActivity(IdServiceNFC.class, new Intent().putExtra("actService", "N")).setup().get();
        // This tag is on no service, so the read error screen opens with the tag and nothing is
        // stored.
        screen.onNewIntent(nfc("0BADC0DE"));
        Intent error = started(screen, ErrorReadService.class);
        assertEquals("0BADC0DE", error.getStringExtra("tag"));
        assertEquals(null, prefs.getServiceID());
    }

    @Test
    public void qrCodeForTheMenuReturnsTheServiceLoggedIn() {
        // Camera permission is granted first, so the QR button can open the scanner screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent request = new Intent().putExtra("tipoNotificacion", "ENT").putExtra("isLogin", "S");
        // Started for result from the menu with isLogin S, the screen returns its result instead
        // of opening the menu.
        IdServiceNFC screen = forResult(IdServiceNFC.class, request, MainMenu.class).get();
        screen.findViewById(R.id.identificationServiceNFCQR).performClick();
        ReadQR qr = Robolectric.buildActivity(ReadQR.class, shadowOf(screen).peekNextStartedActivityForResult().intent).setup().get();
        // no Play services vision here: the zxing scanner is asked for the code
        Intent scan = shadowOf(qr).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned text is a JSON object naming the service, and it is passed back unchanged as
        // the tag.
        shadowOf(qr).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "{\"service\":\"SRV001\"}"));
        returnResult(screen, qr);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The result reports nfc N, carries the raw QR text as the tag, and echoes the
        // notification type the menu asked with.
        assertEquals("N", result.getStringExtra("nfc"));
        assertEquals("{\"service\":\"SRV001\"}", result.getStringExtra("tag"));
        assertEquals("ENT", result.getStringExtra("tipoNotificacion"));
        assertEquals("SRV001", prefs.getServiceID());
        // The service lookup made for the QR code includes manual=1 in its query.
        assertTrue(server.last("GET", "/restsat/api/pemf/v1/services/").query.contains("manual=1"));
    }

    @Test
    public void typedCodeLogsIn() {
        prefs.setEntryType("Servicio");
        IdServiceNFC screen = Robolectric.buildActivity(IdServiceNFC.class, new Intent().putExtra("actService", "N")).setup().get();
        screen.findViewById(R.id.identificationServiceNFCManual).performClick();
        IdServiceLogin login = Robolectric.buildActivity(IdServiceLogin.class, shadowOf(screen).peekNextStartedActivityForResult().intent).setup().get();
        ((EditText) login.findViewById(R.id.identificationServiceLoginServiceEdit)).setText("M002");
        login.findViewById(R.id.identificationServiceLoginIdentification).performClick();
        // The login screen's result goes back to the service screen, which then stores the
        // session.
        returnResult(screen, login);
        assertEquals("M002", prefs.getServiceID());
        JsonObject fetched = com.google.gson.JsonParser.parseString(prefs.getCurrentServiceInfo()).getAsJsonObject();
        // The typed code M002 resolves to the server's service S02, whose info is kept as JSON in
        // prefs.
        assertEquals("S02", fetched.get("service").getAsString());
    }
}
