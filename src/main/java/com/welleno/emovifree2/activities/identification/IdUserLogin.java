/*
 * Collects a user and a password and hands them back to the launching screen. The only check made
 * here is that both fields are filled; the server check is left to the caller.
 */
package com.welleno.emovifree2.activities.identification;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.About;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.IdentificationUserLoginBinding;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.utils.Utils;

/**
 * User and password login, the typed alternative to a user's tag: returns RESULT_OK with "user"
 * and "password", which IdUserNFC checks with the server.
 */
public class IdUserLogin extends AppCompatActivity {

    private IdentificationUserLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IdentificationUserLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("Login User Credentials");

        binding.backIdentificationUserLogin.toolbarBackSimpleTitle.setText(getResources().getString(R.string.selectEntryUsuario));
        binding.identificationUserLoginTitle.setText(getResources().getString(R.string.idUserLoginTitle));
        binding.identificationUserLoginUserLayout.setHint(getResources().getString(R.string.idUserLoginUser));
        binding.identificationUserLoginPasswordLayout.setHint(getResources().getString(R.string.idUserLoginPassword));

        binding.identificationUserLoginIdentification.setOnClickListener(v -> {
            // Only the user is trimmed. The password is kept exactly as typed, including any
            // leading or trailing spaces.
            String user = binding.identificationUserLoginUserEdit.getText().toString().trim();
            String password = binding.identificationUserLoginPasswordEdit.getText().toString();
            // If either field is empty, it plays KO, shows a snackbar and keeps the screen open
            // without setting a result.
            if (user.isEmpty() || password.isEmpty()) {
                Utils.audioNotification(this, "KO");
                Snackbar.make(v, getResources().getString(R.string.idUserLoginEmpty), Snackbar.LENGTH_LONG).show();
                return;
            }
            // IdUserNFC reads these extras only on RESULT_OK, then sends them to the users
            // request.
            setResult(RESULT_OK, new Intent().putExtra("user", user).putExtra("password", password));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        // Finishing here without setResult yields RESULT_CANCELED, which IdUserNFC's launcher
        // ignores.
        binding.backIdentificationUserLogin.toolbarBackSimpleIcon.setOnClickListener(v -> finish());
        binding.identificationUserLoginInformation.setOnClickListener(v -> startActivity(new Intent(this, About.class)));
        binding.identificationUserLoginHelp.setOnClickListener(v -> startActivity(new Intent(this, Help.class)
                .putExtra("infoText", getResources().getString(R.string.infoIdUser))));
        binding.identificationUserLoginLight.setOnClickListener(v -> CoreLib.flashLightCamera(getApplicationContext()));
    }
}
