package com.welleno.emovifree2.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.other.IniApp;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.fragments.AccessFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Closing the service from the menu: confirmation, the session ends, back to the access screen. */
public class LogoutTest extends StandInTest {

    @Test
    public void closingTheServiceReturnsToTheAccessScreen() {
        // The entry type is set before IdServiceNFC is built, so the screen reads it when it is
        // set up.
        prefs.setEntryType("Servicio");
        IdServiceNFC service = Robolectric.buildActivity(IdServiceNFC.class,
                new Intent().putExtra("actService", "N").putExtra("serviceTag", "SRV001")).setup().get();
        // started throws AssertionError if the service screen opened no MainMenu, so the test
        // fails here before it reaches the logout step.
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, started(service, MainMenu.class)).setup().get();
        menu.findViewById(R.id.logoutMain).performClick();
        // The cast assumes the most recent dialog is a MaterialDialog. If the click opened no
        // dialog, or a different kind, the test fails at this line.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.mainCerrarServicio), confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();

        // These checks run right after the positive button, with no looper step between. They
        // therefore expect the session to be cleared and the menu finished synchronously.
        assertEquals(null, prefs.getServiceID());
        assertTrue(menu.isFinishing());
        assertEquals("DELETE", server.last("DELETE", "/restsat/api/pemf/v1/service/logout").method);
        // The access screen is built from the intent the menu started. The test therefore checks
        // what that intent produces, not a fresh launch.
        IniApp access = Robolectric.buildActivity(IniApp.class, started(menu, IniApp.class)).setup().get();
        assertTrue(access.getSupportFragmentManager().findFragmentById(R.id.init_content) instanceof AccessFragment);
    }
}
