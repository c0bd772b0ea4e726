/*
 * Shows the error for a service read that matched nothing. It fills the toolbar and message,
 * echoes the caller's "tag" extra, and offers only a back button and an information button.
 */
package com.welleno.emovifree2.activities.identification;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.About;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.ErrorReadServiceBinding;

/**
 * Shown when a read tag or code matches no service: it shows what was read; back returns to the
 * identification screen.
 */
public class ErrorReadService extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ErrorReadServiceBinding binding = ErrorReadServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("Error Read Service");

        binding.backErrorReadService.toolbarBackSimpleTitle.setText(getResources().getString(R.string.idServiceTitle));
        binding.errorServiceText.setText(getResources().getString(R.string.servicioIncorrecto));
        // IdServiceNFC passes the parsed service code here, which is null when a QR text had no
        // "service" field. In that case the field is left blank.
        binding.errorServiceTagInfo.setText(getIntent().getStringExtra("tag"));
        // Only finish() is called, so the identification screen still underneath comes back for
        // another try.
        binding.backErrorReadService.toolbarBackSimpleIcon.setOnClickListener(v -> finish());
        binding.errorServiceNFCInformation.setOnClickListener(v -> startActivity(new Intent(this, About.class)));
    }
}
