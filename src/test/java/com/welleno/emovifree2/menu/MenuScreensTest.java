/*
 * Opens Help, Settings, the NFC tag reader and About the way the app's screens open them, and
 * checks the permission request the menu makes on start. Each test builds the screen from the
 * intent another screen started, or directly, then checks the text shown or the next activity or
 * permission request.
 */
package com.welleno.emovifree2.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.menu.About;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.menu.NFCReader;
import com.welleno.emovifree2.activities.menu.Settings;
import com.welleno.emovifree2.activities.other.ErrorConfigApp;
import com.welleno.emovifree2.activities.other.MainMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Help, About, the tag reader and the permission onboarding, as the screens open them. */
public class MenuScreensTest extends StandInTest {

    @Test
    public void helpShowsTheCallersText() {
        IdServiceNFC screen = Robolectric.buildActivity(IdServiceNFC.class, new Intent().putExtra("actService", "N")).setup().get();
        screen.findViewById(R.id.identificationServiceNFCHelp).performClick();
        // Help is built from the intent the service screen started, so it shows the text that
        // screen passed in.
        Help help = Robolectric.buildActivity(Help.class, started(screen, Help.class)).setup().get();
        assertEquals(app.getString(R.string.infoIdService), ((TextView) help.findViewById(R.id.helpText)).getText().toString());
    }

    @Test
    public void settingsOpensAndGoesBackToTheMenu() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals(app.getString(R.string.settingsTitle), ((TextView) settings.findViewById(R.id.toolbar_back_simple_title)).getText().toString());
        settings.onBackPressed();
        // Pressing back in Settings starts the menu.
        assertNotNull(started(settings, MainMenu.class));
    }

    @Test
    public void readerShowsTheTagId() {
        IdServiceNFC screen = Robolectric.buildActivity(IdServiceNFC.class, new Intent().putExtra("actService", "N")).setup().get();
        screen.findViewById(R.id.identificationServiceNFCReader).performClick();
        NFCReader reader = Robolectric.buildActivity(NFCReader.class, started(screen, NFCReader.class)).setup().get();
        reader.onNewIntent(nfc("04E1A2"));
        // The reader shows the ID of the tag it just read.
        assertEquals("04E1A2", ((TextView) reader.findViewById(R.id.NFCReaderTagInfo)).getText().toString());
    }

    @Test
    public void aboutChecksTheServerAgain() throws Exception {
        // The system property points the server directory lookup at the test server, so the stale
        // URL below gets replaced.
        System.setProperty(ErrorConfigApp.DIRECTORY_PROPERTY, server.url());
        prefs.setCliente("CLIENTE01");
        prefs.setIdCountry("BCN");
        prefs.setUrlCountry("http://old.invalid");
        About about = Robolectric.buildActivity(About.class).setup().get();
        about.findViewById(R.id.button_verifyInfoPodNoraina).performClick();
        // The check runs in the background, so the test waits until the time of the last
        // verification is stored.
        waitFor(() -> prefs.getLastVeryNoraina() != null);
        assertEquals(server.url(), prefs.getUrlCountry());
        // The screen shows the new URL and the stored verification time.
        assertEquals(server.url(), ((TextView) about.findViewById(R.id.aboutApiInfoNumber)).getText().toString());
        assertEquals(prefs.getLastVeryNoraina(), ((TextView) about.findViewById(R.id.aboutLastVerificationURLInfoNumber)).getText().toString());
    }

    @Test
    public void menuAsksForEachMissingPermission() {
        // Camera, location and phone are granted, so the menu's first question is about
        // notifications.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        prefs.setEntryType("Servicio");
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.notificationPermission), ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        assertNotNull(shadowOf(menu).getLastRequestedPermission());
        // Accepting the dialog requests POST_NOTIFICATIONS as the first permission.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
    }
}
