/*
 * Starts IniApp with no stored server URL and expects error 405 on ErrorConfigApp. It then walks
 * the client identifier check against the server's /clients/aspcode/ lookup. An unknown code must
 * leave a message containing desconocido, and CLIENTE01 must open Country with two entries.
 * Tapping the first entry must store the server's URL and MAD and start IniApp again.
 */
package com.welleno.emovifree2.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.other.Country;
import com.welleno.emovifree2.activities.other.ErrorConfigApp;
import com.welleno.emovifree2.activities.other.IniApp;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A device with no server stored: the client identifier leads to the server, then the app starts over. */
public class NewDeviceTest extends StandInTest {

    @Test
    public void clientIdentifierStoresTheChosenServer() throws Exception {
        prefs.setUrlCountry("");
        System.setProperty(ErrorConfigApp.DIRECTORY_PROPERTY, server.url());
        IniApp iniApp = Robolectric.buildActivity(IniApp.class).setup().get();
        Intent error = next(iniApp, ErrorConfigApp.class);
        ErrorConfigApp screen = Robolectric.buildActivity(ErrorConfigApp.class, error).setup().get();
        assertEquals("405", ((TextView) screen.findViewById(R.id.errorIdNumber)).getText().toString());

        ((EditText) screen.findViewById(R.id.errorIdOrganizationEdit)).setText("NOBODY");
        // For an unknown code the server answers 404 with a message that contains desconocido, and
        // the screen is expected to show it.
        screen.findViewById(R.id.errorIdOrganizationVerify).performClick();
        waitFor(() -> ((TextView) screen.findViewById(R.id.errorIdInfo)).getText().toString().contains("desconocido"));

        ((EditText) screen.findViewById(R.id.errorIdOrganizationEdit)).setText("CLIENTE01");
        // The wait ends once the screen has started any activity, which must be Country.
        screen.findViewById(R.id.errorIdOrganizationVerify).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Country country = Robolectric.buildActivity(Country.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = list(country, R.id.countriesList);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The server replaces an apiUrl of ${self} in a client's list with its own URL, which is
        // how the stored URL can equal server.url().
        assertEquals(server.url(), prefs.getUrlCountry());
        assertEquals("MAD", prefs.getIdCountry());
        assertNotNull(next(country, IniApp.class));
    }

    /**
     * Drains the activity's started intents up to the first one for target, discarding the ones
     * before it. The test fails if none is found.
     */
    private static Intent next(android.app.Activity activity, Class<?> target) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(target.getName())) {
                return intent;
            }
        }
        throw new AssertionError(target.getSimpleName() + " not started");
    }
}
