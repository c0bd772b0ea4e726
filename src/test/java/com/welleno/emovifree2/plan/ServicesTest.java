/*
 * Checks the day's services screen: planning entries are added to the server's services for today
 * and for a later day, then listed by date. A row's observations open in a dialog, and starting a
 * service leads through identification to the main menu and a sent entry track. Opening the screen
 * again then refuses to start a second service.
 */
package com.welleno.emovifree2.plan;

import static com.welleno.emovifree2.routes.Screens.accept;
import static com.welleno.emovifree2.routes.Screens.dialogText;
import static com.welleno.emovifree2.routes.Screens.rows;
import static com.welleno.emovifree2.routes.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.activities.other.Services;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The day's services: by date, their observations, one started; a started service refuses another. */
public class ServicesTest extends PersonaTest {

    /** Plans the service for Ana on that day. */
    private void plan(int service, LocalDate day, String observations) {
        // The server's data is changed only while its lock is held.
        synchronized (server.data()) {
            // The first planning entry of the service at index 1 serves as the template; a deep
            // copy leaves that entry unchanged.
            JsonObject entry = server.data().getAsJsonArray("services").get(1).getAsJsonObject().getAsJsonArray("planning")
                    .get(0).getAsJsonObject().deepCopy();
            entry.addProperty("cal", String.valueOf(day.getYear()));
            // Months are stored counting from 1 here, unlike the picker callback used below.
            entry.addProperty("mes", String.valueOf(day.getMonthValue()));
            entry.addProperty("dia", String.valueOf(day.getDayOfMonth()));
            entry.addProperty("codPerson", "1001");
            entry.addProperty("observations", observations);
            // The copy is added to the chosen service, which need not be the one the template came
            // from.
            server.data().getAsJsonArray("services").get(service).getAsJsonObject().getAsJsonArray("planning").add(entry);
        }
    }

    private static Services open(MainMenu menu) {
        menu.findViewById(R.id.mainServices).performClick();
        return Robolectric.buildActivity(Services.class, started(menu, Services.class)).setup().get();
    }

    @Test
    public void dayServicesAreBrowsedAndOneStarted() throws Exception {
        LocalDate later = LocalDate.now().plusDays(400);
        // The service at index 1 is planned for today with observations, and the one at index 0
        // for the later day with none.
        plan(1, LocalDate.now(), "Llaves en conserjería");
        plan(0, later, "");
        Services services = open(persona());
        // Today's single row is the service planned at index 1, shown as "Vigilancia
        // aparcamiento".
        waitFor(() -> rows(services, R.id.servicesList) == 1 && shows(services, "Vigilancia aparcamiento"));
        tap(services, R.id.servicesList, 0, R.id.servicesObs);
        assertEquals("Llaves en conserjería", dialogText());
        accept();

        services.findViewById(R.id.servicesDateAdd).performClick();
        // The looper is idled so the date picker's fragment exists before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        services.onDateSet((CalendarDatePickerDialogFragment) services.getSupportFragmentManager().findFragmentByTag("fragment_date_picker_name"),
                later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        // On the later day, the single row is the service at index 0.
        waitFor(() -> rows(services, R.id.servicesList) == 1 && shows(services, "Vigilancia recepción"));
        tap(services, R.id.servicesList, 0, R.id.technical_details_box);
        assertEquals(app.getString(R.string.servicesIni), dialogText());
        accept();
        Intent identify = started(services, IdServiceNFC.class);
        // Identification is started with the service's tag "M001".
        assertEquals("M001", identify.getStringExtra("serviceTag"));
        MainMenu menu = Robolectric.buildActivity(MainMenu.class,
                started(Robolectric.buildActivity(IdServiceNFC.class, identify).setup().get(), MainMenu.class)).setup().get();
        assertEquals("Vigilancia recepción", prefs.getServiceName());
        sendQueue();
        assertEquals("ENT", tracks().get(0).getAsJsonObject().get("trackType").getAsString());
        // The sent track names the service by "S01", not by the tag "M001" it was started with.
        assertEquals("S01", tracks().get(0).getAsJsonObject().get("service").getAsString());

        Services again = open(menu);
        waitFor(() -> rows(again, R.id.servicesList) == 1);
        tap(again, R.id.servicesList, 0, R.id.technical_details_box);
        // Once a service is running, tapping a row shows the refusal message, and accepting it
        // starts nothing.
        assertEquals(app.getString(R.string.servicesAlreadyIni), dialogText());
        accept();
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
