/*
 * The screen reads the "status" and "message" extras and shows both. Only status "405" reveals the
 * identifier field and its verify button. Verifying trims the typed text, then calls the static
 * askDirectory off the main thread and posts the result back. On success it opens Country with the
 * identifier and the raw response data. On failure it writes the error into the message area.
 * Country reuses askDirectory for its refresh, so both screens query the same directory address
 * with the same token.
 */
package com.welleno.emovifree2.activities.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.ErrorConfigAppBinding;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;

import java.util.concurrent.Executors;

/**
 * Start-up error screen opened by Core.showActivity: shows the status and its message. For status
 * "405" (no server configured) the user types the client identifier, which is looked up in the
 * directory; its servers are then listed by Country. Reload starts the app over.
 */
public class ErrorConfigApp extends AppCompatActivity {

    /** System property with the address of the client directory that getPodInfo asks. */
    public static final String DIRECTORY_PROPERTY = "emovifree.directory";
    /**
     * Compared with equals on the constant, so a missing status (null) simply hides the identifier
     * controls.
     */
    private static final String STATUS_NO_SERVER = "405";

    private final PreferencesManager sessionManager = PreferencesManager.getInstance();
    private ErrorConfigAppBinding binding;

    /** Asks the client directory (the DIRECTORY_PROPERTY setting) for a client identifier's servers. */
    public static ServerResponse askDirectory(String code) {
        // When the system property is unset, the empty string is passed as the directory address;
        // the token comes from the shared preferences manager.
        return Requests.getPodInfo(System.getProperty(DIRECTORY_PROPERTY, ""), code, PreferencesManager.getInstance().getToken());
    }

    @Override
    public void onBackPressed() {
        // Leaves only this screen, without restarting the app.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ErrorConfigAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("Error Config App");
        sessionManager.setContext(getApplicationContext());

        String status = getIntent().getStringExtra("status");
        String message = getIntent().getStringExtra("message");
        binding.backErrorConfingApp.toolbarBaseTitle.setText(getResources().getString(R.string.errorConfigTitle));
        binding.errorIdNumber.setText(status);
        binding.errorIdInfo.setText(message);
        // A single value drives both the field and the button so they appear together: status
        // "405" gives VISIBLE, while "500" or null gives GONE.
        int organizationVisibility = STATUS_NO_SERVER.equals(status) ? View.VISIBLE : View.GONE;
        binding.errorIdOrganizationLayout.setHint(getResources().getString(R.string.errorConfigCodeHint));
        binding.errorIdOrganizationLayout.setVisibility(organizationVisibility);
        binding.errorIdOrganizationVerify.setVisibility(organizationVisibility);

        binding.errorIdOrganizationVerify.setOnClickListener(v -> verifyOrganization());
        binding.errorIdReload.setOnClickListener(v -> restartApp());
    }

    /** Looks the typed client identifier up in the directory and lists its servers. */
    private void verifyOrganization() {
        // Trimming means input such as "  " counts as empty and only shows the hint error.
        String code = binding.errorIdOrganizationEdit.getText().toString().trim();
        if (code.isEmpty()) {
            binding.errorIdOrganizationLayout.setError(getResources().getString(R.string.errorConfigCodeEmpty));
            return;
        }
        // Clears an error left by an earlier empty attempt.
        binding.errorIdOrganizationLayout.setError(null);
        // Disabled while the request is in flight to avoid duplicate lookups; it is re-enabled on
        // both outcomes once the result is posted.
        binding.errorIdOrganizationVerify.setEnabled(false);
        Handler handler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            ServerResponse response = askDirectory(code);
            handler.post(() -> {
                binding.errorIdOrganizationVerify.setEnabled(true);
                if (response != null && response.isSuccess()) {
                    Intent intent = new Intent(this, Country.class);
                    intent.putExtra("code", code);
                    // The raw data string is passed unparsed; Country decodes it as a JSON array
                    // of servers.
                    intent.putExtra("pods", response.getData());
                    // This screen stays underneath, but Country's restart clears the whole task.
                    startActivity(intent);
                } else {
                    // A null response, or an error message that is null or empty, falls back to
                    // the generic connection error text.
                    String error = response == null ? null : response.getErrorMessage();
                    if (error == null || error.isEmpty()) {
                        error = getResources().getString(R.string.selectEntryAppErrorConnection);
                    }
                    // Replaces the message that came in with the intent.
                    binding.errorIdInfo.setText(error);
                }
            });
        });
    }

    private void restartApp() {
        Intent intent = new Intent(this, IniApp.class);
        // NEW_TASK with CLEAR_TASK drops this screen and everything below it, so start-up runs
        // from a clean task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
