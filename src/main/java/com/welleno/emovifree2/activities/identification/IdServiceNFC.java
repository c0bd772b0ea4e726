/*
 * Turns a service code into a service record fetched from the server and kept in the
 * PreferencesManager session. Every read ends in onTagRead, whether it came from the NFC base
 * class, from the readCode launcher (QR or typed code) or from a "serviceTag" extra in onCreate.
 * onTagRead calls login, which makes the request and writes the session. Then it uses
 * getCallingActivity together with the isLogin and tipoNotificacion fields to decide between
 * returning a result and opening MainMenu. A false from login sends the user to ErrorReadService
 * instead.
 */
package com.welleno.emovifree2.activities.identification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.About;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.menu.NFCReader;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.IdentificationServiceNfcBinding;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.services.ServiceDeadMan;
import com.welleno.emovifree2.services.ServiceNotificationsList;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.utils.Utils;
import com.google.gson.Gson;

/**
 * Identifies the site's service by NFC, QR or its typed code, fetches it from the server and
 * stores it in the session. Started from IniApp ("actService" = "N") it opens the main menu;
 * started for a result ("isLogin" = "S") it returns "nfc", "tag" and "tipoNotificacion"; started
 * plainly with "isLogin" = "S" and "tipoNotificacion" = "ENT" (Services, Routes) it also clocks the
 * person in. A "serviceTag" extra is taken as already read. An exit ("SAL") only returns the tag,
 * which the caller compares with the current service. A service whose pending-messages notice or
 * dead-man check is on starts it.
 */
public class IdServiceNFC extends IdentificationNFC {

    /**
     * This is a shared singleton, and onCreate sets its context before any read goes through it.
     */
    private final PreferencesManager sessionManager = PreferencesManager.getInstance();
    private IdentificationServiceNfcBinding binding;
    /**
     * Stays "N" unless the caller passes "S". Only "S", together with an "ENT" type and the
     * "Persona" entry type, sends the clock-in track.
     */
    private String isLogin = "N";
    /**
     * Null when the extra is missing. The value is passed unchanged to the QR and manual screens
     * and into the result. "SAL" skips the server check when this screen was started for a result.
     */
    private String tipoNotificacion;

    /**
     * The QR reader and the manual code screen both come back through this launcher. Their "tag"
     * is JSON text, so it goes on with nfc "N". A cancelled or empty result is dropped and this
     * screen stays open.
     */
    private final ActivityResultLauncher<Intent> readCode = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String tag = result.getData().getStringExtra("tag");
            if (tag != null && !tag.isEmpty()) {
                onTagRead(tag, "N");
            }
        }
    });

    @Override
    public void onBackPressed() {
        // The first back press only collapses an open floating menu; the next one leaves the
        // screen.
        if (binding.identificationServiceNFCFabButton.isOpened()) {
            binding.identificationServiceNFCFabButton.close(true);
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IdentificationServiceNfcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("Identification Service NFC");
        sessionManager.setContext(getApplicationContext());

        Bundle extras = getIntent().getExtras();
        String serviceTag = null;
        if (extras != null) {
            // The default covers a bundle without the key, and a null bundle keeps the field
            // defaults.
            isLogin = extras.getString("isLogin", "N");
            tipoNotificacion = extras.getString("tipoNotificacion");
            serviceTag = extras.getString("serviceTag");
        }
        binding.backIdentificationServiceNFC.toolbarBackSimpleTitle.setText(getResources().getString(R.string.selectEntryMultiUsuario));
        binding.identificationServiceNFCTitle.setText(getResources().getString(R.string.idServiceTitle));
        binding.identificationServiceNFCInfo.setText(getResources().getString(nfcEnabled() ? R.string.idServiceInfo : R.string.idServiceInfoQR));
        clickButtons();
        // A caller's tag is treated as a raw NFC id ("S"), so it is looked up without JSON
        // parsing. Because onTagRead finishes on success, the screen can close before the user
        // ever sees it.
        if (serviceTag != null && !serviceTag.isEmpty()) {
            onTagRead(serviceTag, "S");
        }
    }

    private void clickButtons() {
        binding.backIdentificationServiceNFC.toolbarBackSimpleIcon.setOnClickListener(v -> onBackPressed());
        binding.identificationServiceNFCQR.setOnClickListener(v -> {
            Intent qr = new Intent(this, ReadQR.class);
            qr.putExtra("title", getResources().getString(R.string.idServiceTitle));
            qr.putExtra("tipoNotificacion", tipoNotificacion);
            readCode.launch(qr);
        });
        binding.identificationServiceNFCManual.setOnClickListener(v -> {
            Intent manual = new Intent(this, IdServiceLogin.class);
            manual.putExtra("tipoNotificacion", tipoNotificacion);
            manual.putExtra("isLogin", isLogin);
            readCode.launch(manual);
        });
        binding.identificationServiceNFCReader.setOnClickListener(v -> open(new Intent(this, NFCReader.class)));
        binding.identificationServiceNFCInformation.setOnClickListener(v -> open(new Intent(this, About.class)));
        binding.identificationServiceNFCHelp.setOnClickListener(v -> open(new Intent(this, Help.class)
                .putExtra("infoText", getResources().getString(R.string.infoIdService))));
        binding.identificationServiceNFCLight.setOnClickListener(v -> {
            CoreLib.flashLightCamera(getApplicationContext());
            binding.identificationServiceNFCFabButton.close(false);
        });
    }

    private void open(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
        binding.identificationServiceNFCFabButton.close(false);
    }

    @Override
    protected void onTagRead(String tag, String nfc) {
        // Example: the QR text {"service":"S01"} with nfc "N" gives "S01". An NFC id such as
        // "04A1" with nfc "S" is used exactly as read.
        String serviceTag = "N".equals(nfc) ? Utils.getJSONValue(tag, "service") : tag;
        // True only when the screen was started through startActivityForResult or an activity
        // result launcher.
        boolean forResult = getCallingActivity() != null;
        // The server is skipped only for an exit read returned to a caller, which compares the tag
        // itself. Otherwise a failed login plays KO and opens ErrorReadService on top of this
        // screen, which stays open.
        if (!(forResult && "SAL".equals(tipoNotificacion)) && !login(serviceTag, "N".equals(nfc) ? "1" : "0")) {
            Utils.audioNotification(this, "KO");
            startActivity(new Intent(this, ErrorReadService.class).putExtra("tag", serviceTag));
            return;
        }
        Utils.audioNotification(this, "OK");
        // The result carries the raw tag as read, not the parsed code, along with its nfc flag.
        // That lets the caller parse it the same way.
        if (forResult) {
            Intent result = new Intent();
            result.putExtra("nfc", nfc);
            result.putExtra("tag", tag);
            result.putExtra("tipoNotificacion", tipoNotificacion);
            setResult(RESULT_OK, result);
        } else {
            // All three conditions must hold before the track is sent. It goes out only after
            // login has stored the service in the session.
            if ("S".equals(isLogin) && "ENT".equals(tipoNotificacion) && "Persona".equals(sessionManager.getEntryType())) {
                Core.sendTrack("ENT", sessionManager.getUserID(), "", "", getApplicationContext());
            }
            startActivity(new Intent(this, MainMenu.class));
        }
        // Both success paths finish, so pressing back on the next screen does not return here.
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Fetches the service and stores it, with the flags the screens read, in the session.
     */
    private boolean login(String serviceTag, String manual) {
        // An empty code fails without a request, for example a QR whose JSON lacks "service".
        if (serviceTag == null || serviceTag.isEmpty()) {
            return false;
        }
        // The code travels Base64-encoded in the path. The manual parameter is "1" for QR or typed
        // codes and "0" for raw NFC ids. The call blocks until the answer arrives.
        ServerResponse response = Requests.getService(sessionManager.getTargetUrl() + "/restsat/api/pemf/v1/services/"
                        + Utils.encodeBase64(serviceTag) + "?manual=" + manual + "&deviceNumber=" + sessionManager.getPhoneID(),
                sessionManager.getCompany(), sessionManager.getOrganization(), "APP_CODE_PLACEHOLDER", sessionManager.getToken(),
                sessionManager.getSession(), sessionManager.getLanguage(), "20201124PEG");
        // On failure nothing in the session is changed, so the previous service stays current.
        if (response == null || !response.isSuccess()) {
            return false;
        }
        VoService service = new Gson().fromJson(response.getData(), VoService.class);
        // The plain code and its Base64 form are both stored. FragmentMaterialsSolicitud builds
        // its URLs from the Base64 one.
        sessionManager.setServiceID(serviceTag);
        sessionManager.setServiceIDB64(Utils.encodeBase64(serviceTag));
        sessionManager.setServiceName(service.getServiceDescription());
        sessionManager.setServiceManual(service.getManual());
        sessionManager.setCurrentServiceInfo(response.getData());
        sessionManager.setPhotoClock(service.getPhotoClock());
        sessionManager.setSigner(service.getFirmaSalida());
        sessionManager.setNotificationPermiso(service.getNotifications());
        sessionManager.setMostrarHistorialMarcajes(service.getMostrarRegistroJornada());
        sessionManager.setDeadManActivated(service.getDeadManActivated());
        sessionManager.setDeadManTime(service.getDeadMan());
        Core.checkIniData(getApplicationContext());
        // A background service starts only when its flag is exactly "1". Any other value, null
        // included, starts nothing and does not stop a service that is already running.
        if ("1".equals(service.getNotifications())) {
            CoreLib.activateService(getApplicationContext(), ServiceNotificationsList.class);
        }
        if ("1".equals(service.getDeadManActivated())) {
            CoreLib.activateService(getApplicationContext(), ServiceDeadMan.class);
        }
        return true;
    }
}
