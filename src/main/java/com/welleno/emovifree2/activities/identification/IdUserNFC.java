/*
 * Identifies a user from an NFC id, a QR text or typed credentials by calling the server's users
 * request. NFC and QR reads arrive in onTagRead. Credentials arrive through the login launcher.
 * Both paths end in refuse on failure or identified on success. identified either returns the read
 * to a calling screen or, when started plainly, clocks the user in (Servicio entry type) or stores
 * the user in the session before opening MainMenu. Requests are made synchronously, and the screen
 * waits for each answer.
 */
package com.welleno.emovifree2.activities.identification;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.snackbar.Snackbar;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.About;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.menu.NFCReader;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.IdentificationUserNfcBinding;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.utils.Utils;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Identifies a user by NFC, QR or user and password, checked with the server's users request.
 * Started for a result it returns "nfc", "tag", "password" and "tipoNotificacion"; started from
 * IniApp ("actService" = "N", Persona mode) it stores the user in the session and opens the main
 * menu; started plainly with "tipoNotificacion" = "ENT" (Services, Servicio mode) it clocks the user
 * in first.
 */
public class IdUserNFC extends IdentificationNFC {

    private final PreferencesManager sessionManager = PreferencesManager.getInstance();
    private IdentificationUserNfcBinding binding;
    /**
     * Null unless the caller passes it. It is forwarded to ReadQR and copied into the result.
     */
    private String tipoNotificacion;

    /**
     * QR results carry JSON text, so they are passed on with nfc "N" and parsed for the "user"
     * field. Cancelled or empty results are dropped.
     */
    private final ActivityResultLauncher<Intent> readCode = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String tag = result.getData().getStringExtra("tag");
            if (tag != null && !tag.isEmpty()) {
                onTagRead(tag, "N");
            }
        }
    });

    /**
     * Typed credentials are checked with an empty tag. On success the user's tag from the answer
     * is wrapped as {"user": tag}, marked "N", so a caller receives the same shape as a QR read.
     */
    private final ActivityResultLauncher<Intent> login = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String password = result.getData().getStringExtra("password");
            // Uri.encode escapes the values, so a password such as "a&b" is sent as "a%26b" and
            // cannot split the query.
            ServerResponse response = users("pin=" + Uri.encode(result.getData().getStringExtra("user")) + "&password=" + Uri.encode(password) + "&tag=");
            if (response == null || !response.isSuccess()) {
                refuse();
                return;
            }
            String userTag = Utils.getJSONValue(response.getData(), "tag");
            identified(new JSONObject(Collections.singletonMap("user", userTag)).toString(), "N", userTag, password, response.getData());
        }
    });

    @Override
    public void onBackPressed() {
        // The first back press only collapses an open floating menu.
        if (binding.identificationUserNFCFabButton.isOpened()) {
            binding.identificationUserNFCFabButton.close(true);
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IdentificationUserNfcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("Identification User NFC");
        sessionManager.setContext(getApplicationContext());

        // A caller's title replaces the default toolbar text.
        String title = getIntent().getStringExtra("title");
        tipoNotificacion = getIntent().getStringExtra("tipoNotificacion");
        binding.backIdentificationUserNFC.toolbarBackSimpleTitle.setText(title != null ? title : getResources().getString(R.string.selectEntryUsuario));
        binding.identificationUserNFCTitle.setText(getResources().getString(R.string.idUserTitle));
        binding.identificationUserNFCInfo.setText(getResources().getString(nfcEnabled() ? R.string.idUserInfo : R.string.idUserInfoQR));
        clickButtons();
    }

    private void clickButtons() {
        binding.backIdentificationUserNFC.toolbarBackSimpleIcon.setOnClickListener(v -> onBackPressed());
        binding.identificationUserNFCQR.setOnClickListener(v -> {
            Intent qr = new Intent(this, ReadQR.class);
            qr.putExtra("title", getResources().getString(R.string.readQRIdentificacionPersonal));
            qr.putExtra("tipoNotificacion", tipoNotificacion);
            readCode.launch(qr);
        });
        binding.identificationUserNFCLogin.setOnClickListener(v -> login.launch(new Intent(this, IdUserLogin.class)));
        binding.identificationUserNFCReader.setOnClickListener(v -> open(new Intent(this, NFCReader.class)));
        binding.identificationUserNFCInformation.setOnClickListener(v -> open(new Intent(this, About.class)));
        binding.identificationUserNFCHelp.setOnClickListener(v -> open(new Intent(this, Help.class)
                .putExtra("infoText", getResources().getString(R.string.infoIdUser))));
        binding.identificationUserNFCLight.setOnClickListener(v -> {
            CoreLib.flashLightCamera(getApplicationContext());
            binding.identificationUserNFCFabButton.close(false);
        });
    }

    private void open(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
        binding.identificationUserNFCFabButton.close(false);
    }

    @Override
    protected void onTagRead(String tag, String nfc) {
        // Example: the QR text {"user":"U7"} gives "U7". An NFC id is used as read.
        String userTag = "N".equals(nfc) ? Utils.getJSONValue(tag, "user") : tag;
        // An empty tag fails without a request. The pin and password are sent empty, so only the
        // tag carries a value.
        ServerResponse response = userTag == null || userTag.isEmpty() ? null : users("pin=&password=&tag=" + Uri.encode(userTag));
        if (response == null || !response.isSuccess()) {
            refuse();
            return;
        }
        // Tag reads have no password, so an empty one is returned.
        identified(tag, nfc, userTag, "", response.getData());
    }

    /**
     * Each query goes to the same users path with the session's headers. The call returns only
     * when the server has answered.
     */
    private ServerResponse users(String query) {
        return Requests.getUserData(sessionManager.getTargetUrl() + "/restsat/api/pemf/v1/users?" + query, sessionManager.getCompany(),
                sessionManager.getOrganization(), "APP_CODE_PLACEHOLDER", sessionManager.getToken(), sessionManager.getSession(),
                sessionManager.getLanguage(), "20201124PEG");
    }

    /**
     * The screen stays open after a refusal so another read can be tried.
     */
    private void refuse() {
        Utils.audioNotification(this, "KO");
        Snackbar.make(binding.identificationUserNFCInfo, getResources().getString(R.string.identificacionUsuarioError), Snackbar.LENGTH_LONG).show();
    }

    /**
     * The user parameter is the raw JSON of the users answer. Its vssper fields are read only in
     * the non-Servicio branch.
     */
    private void identified(String tag, String nfc, String userTag, String password, String user) {
        Utils.audioNotification(this, "OK");
        if (getCallingActivity() != null) {
            Intent result = new Intent();
            result.putExtra("nfc", nfc);
            result.putExtra("tag", tag);
            result.putExtra("password", password);
            result.putExtra("tipoNotificacion", tipoNotificacion);
            setResult(RESULT_OK, result);
        } else {
            // In Servicio mode the person is clocked through Core.tracking, and the session user
            // is not replaced. Any other entry type makes this user the session user.
            if ("Servicio".equals(sessionManager.getEntryType())) {
                Core.tracking(this, null, "mainEntradaIdentificacion", userTag, password, getApplicationContext(), "", "");
            } else {
                sessionManager.setUserID(userTag);
                // Example: vssperNom "X", vssperApell1 "Y" and an empty vssperApell2 give "X Y "
                // before trim, and "X Y" after it.
                sessionManager.setUserName((Utils.getJSONValue(user, "vssperNom") + " " + Utils.getJSONValue(user, "vssperApell1")
                        + " " + Utils.getJSONValue(user, "vssperApell2")).trim());
                // FragmentMaterialsSolicitud sends these three keys as the requester of a material
                // request.
                sessionManager.setVssperEmp(Utils.getJSONValue(user, "vssperEmp"));
                sessionManager.setVssperDeleg(Utils.getJSONValue(user, "vssperDeleg"));
                sessionManager.setVssperCod(Utils.getJSONValue(user, "vssperCod"));
            }
            startActivity(new Intent(this, MainMenu.class));
        }
        // Both branches finish, so back from the next screen skips this one.
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
