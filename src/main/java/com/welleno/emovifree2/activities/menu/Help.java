/*
 * Displays the help text the calling screen passes in and closes through either the toolbar icon
 * or the back key with the same slide animation.
 */
package com.welleno.emovifree2.activities.menu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.HelpBinding;

/**
 * Shows the help text that the calling screen passes in the "infoText" extra.
 */
public class Help extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        backMain();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpBinding binding = HelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("Help");

        binding.backHelp.toolbarCloseSimpleTitle.setText(getResources().getString(R.string.helpTitle));
        // A missing extra yields null, and the TextView then shows empty text.
        binding.helpText.setText(getIntent().getStringExtra("infoText"));
        binding.backHelp.toolbarCloseSimpleIcon.setOnClickListener(v -> backMain());
    }

    private void backMain() {
        finish();
        // Reuses the bottom/top slide pair that callers open Help with, so both directions share
        // one transition.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
    }
}
