/*
 * Checks that choosing English in the drawer's language screen stores en in prefs and that a menu
 * opened afterwards shows English text; the JVM's default locale is restored after each test.
 */
package com.welleno.emovifree2.menu;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.menu.Language;
import com.welleno.emovifree2.activities.other.MainMenu;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The language chosen in the drawer is stored and the screens then show it. */
public class LanguageTest extends StandInTest {

    /**
     * Captured when the test instance is created, before the test changes anything.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        // The default locale is shared by every test in the JVM, so it is put back after each one.
        Locale.setDefault(before);
    }

    @Test
    public void englishIsChosenAndShown() {
        // Starting from Spanish makes the switch to English visible in the button text.
        prefs.setLanguage("es");
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup().get();
        ((com.google.android.material.navigation.NavigationView) menu.findViewById(R.id.navviewMain)).getMenu()
                .performIdentifierAction(R.id.nav_main_language, 0);
        Language language = Robolectric.buildActivity(Language.class, started(menu, Language.class)).setup().get();
        language.findViewById(R.id.languageEN).performClick();
        assertEquals("en", prefs.getLanguage());

        // A new menu, opened from the language screen, is needed to show the new language.
        MainMenu english = Robolectric.buildActivity(MainMenu.class, started(language, MainMenu.class)).setup().get();
        assertEquals("Clock in", ((TextView) english.findViewById(R.id.mainEntrance)).getText().toString());
    }
}
