/*
 * Lets the user pick the app language from five radio buttons and then returns to MainMenu.
 * onCreate inflates the layout, gives the PreferencesManager the application context, sets the
 * toolbar title, wires the toolbar icon and the floating-menu items, and only then preselects the
 * stored language and attaches the change listener. A selection applies the locale through
 * Utils.setLocale, saves the language code in PreferencesManager and navigates back. Both the
 * system back press and the toolbar icon first close the floating action menu if it is open, and
 * only otherwise go to MainMenu.
 */
package com.welleno.emovifree2.activities.menu;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.LanguageBinding;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.utils.Utils;

public class Language extends AppCompatActivity {

    /**
     * Comes from PreferencesManager.getInstance(); onCreate sets its context before tryLanguage
     * reads the stored language from it.
     */
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();
    private LanguageBinding binding;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetched again after a restart, so later reads use whatever instance getInstance()
        // returns at that point.
        sessionManager = PreferencesManager.getInstance();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back pressed 'tools fab close'
        if (binding.languageFabButton.isOpened()) {
            // Closing the open menu uses up the back press, so a second press is needed to leave
            // the screen.
            binding.languageFabButton.close(true);
        } else {
            // Back pressed 'activity'
            startActivity(new Intent(this, MainMenu.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("Select Language");
        // Must come before tryLanguage, which calls getLanguage() on this manager.
        sessionManager.setContext(getApplicationContext());
        showToolbar();
        clickButtons();
        // Runs last, after the binding exists; the buttons are checked before the listener is
        // attached, so preselecting does not save the language or navigate away.
        tryLanguage();
    }

    // Set title to toolbar
    private void showToolbar() {
        try {
            binding.backLanguage.toolbarBackSimpleTitle.setText(getResources().getString(R.string.languageTitulo));
        } catch (Exception e) {
            Utils.writeLog("Language (title): " + e.getMessage(), false);
            binding.backLanguage.toolbarBackSimpleTitle.setText("");
        }
    }

    private void tryLanguage() {
        try {
            // A stored code outside these five leaves every button unchecked. A null code makes
            // the String switch throw NullPointerException, which the catch below handles.
            switch (sessionManager.getLanguage()) {
                case "ca":
                    binding.languageCA.setChecked(true);
                    break;
                case "en":
                    binding.languageEN.setChecked(true);
                    break;
                case "es":
                    binding.languageES.setChecked(true);
                    break;
                case "fr":
                    binding.languageFR.setChecked(true);
                    break;
                case "pt":
                    binding.languagePT.setChecked(true);
                    break;
            }

            binding.languageRadioChoice.setOnCheckedChangeListener((group, checkedId) -> {
                // Starts as "es", so checking the ES button keeps it. If no button is checked,
                // "es" is saved without any setLocale call.
                String language = "es";
                if (binding.languageES.isChecked()) {
                    Utils.setLocale(this, "es");
                } else if (binding.languageCA.isChecked()) {
                    language = "ca";
                    Utils.setLocale(this, "ca");
                } else if (binding.languageEN.isChecked()) {
                    language = "en";
                    Utils.setLocale(this, "en");
                } else if (binding.languageFR.isChecked()) {
                    language = "fr";
                    Utils.setLocale(this, "fr");
                } else if (binding.languagePT.isChecked()) {
                    language = "pt";
                    Utils.setLocale(this, "pt");
                }
                sessionManager.setLanguage(language);
                // recreate() is followed by backMain(), which starts MainMenu and finishes, unless
                // the floating menu is open, in which case it only closes the menu.
                recreate();
                backMain();
            });

        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("Select Language (title): " + e.getMessage(), false);
            // On any failure here the toolbar title is cleared, as showToolbar does on its own
            // error.
            binding.backLanguage.toolbarBackSimpleTitle.setText("");
        }
    }

    // Set buttons
    private void clickButtons() {
        binding.backLanguage.toolbarBackSimpleIcon.setOnClickListener(v -> backMain());
        binding.languageHelp.setOnClickListener(v -> {
            Intent help_open = new Intent(Language.this, Help.class);
            // Help receives the infoAbout text under the "infoText" extra.
            help_open.putExtra("infoText", getResources().getString(R.string.infoAbout));
            startActivity(help_open);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            // Closed without animation, since another screen is being opened on top.
            binding.languageFabButton.close(false);
        });
        binding.languageLight.setOnClickListener(v -> {
            CoreLib.flashLightCamera(Language.this);
            binding.languageFabButton.close(false);
        });
    }

    // Function Go to Main
    private void backMain() {
        // Uses the same two-step rule as onBackPressed: an open floating menu is closed first.
        if (binding.languageFabButton.isOpened()) {
            // Back pressed 'tools fab close'
            binding.languageFabButton.close(true);
        } else {
            //Go to Main
            startActivity(new Intent(Language.this, MainMenu.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
