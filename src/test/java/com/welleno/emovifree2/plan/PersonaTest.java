package com.welleno.emovifree2.plan;

import android.content.Intent;

import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.identification.IdUserNFC;
import com.welleno.emovifree2.activities.other.MainMenu;

import org.robolectric.Robolectric;

/** Persona mode: Ana (1001) identifies herself on her own device. */
abstract class PersonaTest extends StandInTest {

    /** Ana's card is read on the identification screen the access screen opens; returns the menu it opens. */
    protected MainMenu persona() {
        // The first user gets the tag read below. The lock is taken because the server thread
        // reads the same data.
        synchronized (server.data()) {
            server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("tag", "04CAFE01");
        }
        // Company and entry type are set before the identification screen is built.
        prefs.setCompany("001"); // stored by the device's registration at start-up
        prefs.setEntryType("Persona");
        IdUserNFC user = Robolectric.buildActivity(IdUserNFC.class, new Intent().putExtra("actService", "N")).setup().get();
        // The card is delivered as a new NFC intent, and the menu is built from the activity that
        // read starts.
        user.onNewIntent(nfc("04CAFE01"));
        return Robolectric.buildActivity(MainMenu.class, started(user, MainMenu.class)).setup().get();
    }
}
