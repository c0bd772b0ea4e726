/*
 * Shows a toolbar title, a back icon and a floating action menu whose help item opens Help with
 * the infoAbout text. Both the system back press and the toolbar back icon close the floating menu
 * if it is open. Otherwise they start MainMenu, finish this activity and play a slide-in-left,
 * slide-out-right transition.
 */
package com.welleno.emovifree2.activities.menu;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.SettingsBinding;
import com.welleno.emovifreelib.utils.Utils;

public class Settings extends AppCompatActivity {

    private SettingsBinding binding;

    @Override
    protected void onRestart() {
        super.onRestart();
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
        if (binding.settingsFabButton.isOpened()) {
            // The open menu takes the back press, so leaving the screen needs a second press.
            binding.settingsFabButton.close(true);
        } else {
            // Back pressed 'activity'
            startActivity(new Intent(Settings.this, MainMenu.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ConfigApp.googleAnalyticsScreen("Settings");

        // Set title
        showToolbar();

        // Set buttons
        clickButtons();
    }

    // Set title to toolbar
    private void showToolbar() {
        try {
            // If loading the title string fails, the catch logs the message and leaves the title
            // empty.
            binding.backSettings.toolbarBackSimpleTitle.setText(getResources().getString(R.string.settingsTitle));
        } catch (Exception e) {
            Utils.writeLog("Settings error: " + e.getMessage(), false);
            binding.backSettings.toolbarBackSimpleTitle.setText("");
        }
    }

    // Set buttons
    private void clickButtons() {
        binding.backSettings.toolbarBackSimpleIcon.setOnClickListener(v -> {
            // Back pressed 'tools fab close'
            if (binding.settingsFabButton.isOpened()) {
                binding.settingsFabButton.close(true);
            } else {
                startActivity(new Intent(Settings.this, MainMenu.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        binding.settingsHelp.setOnClickListener(v -> {
            Intent help_open = new Intent(Settings.this, Help.class);
            // Help is given the infoAbout string under the "infoText" extra.
            help_open.putExtra("infoText", getResources().getString(R.string.infoAbout));
            startActivity(help_open);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            // The menu is closed without animation because the Help screen now covers it.
            binding.settingsFabButton.close(false);
        });
    }
}
