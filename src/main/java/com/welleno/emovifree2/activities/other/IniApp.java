/*
 * Startup activity. On a fresh launch it registers the device with the server synchronously,
 * clears the previous service and user selection, shows a splash fragment and, after two seconds,
 * swaps in the access fragment with shared-element transitions. When launched with an "info" extra
 * it skips registration and shows the access fragment directly. The access fragment reports the
 * chosen login type through onLoginButtonPressed, which records the entry type in the shared
 * PreferencesManager singleton and opens the matching NFC identification activity. startApp
 * returns whatever Core.showActivity returns for each server outcome, and a false result ends the
 * activity before any fragment is added.
 */
package com.welleno.emovifree2.activities.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.identification.IdUserNFC;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.InitActivityBinding;
import com.welleno.emovifree2.fragments.AccessFragment;
import com.welleno.emovifree2.fragments.SplashFragment;
import com.welleno.emovifree2.interfaces.OnLoginButtonPressedListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.services.ServiceDeadMan;
import com.welleno.emovifree2.services.ServiceNotificationsList;
import com.welleno.emovifree2.services.ServicePosition;
import com.welleno.emovifree2.utils.TypeButtonLogin;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelSend.DeviceRegister;
import com.welleno.emovifreelib.utils.Utils;
import com.google.gson.Gson;

import java.util.Timer;
import java.util.TimerTask;

public class IniApp extends AppCompatActivity implements OnLoginButtonPressedListener {

    /** SESSION MANAGER */
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();
    /**
     * Fragment currently shown in init_content. showNextFragment reads it as the outgoing fragment
     * before replacing it, so it must be set when the first fragment is added.
     */
    private Fragment nextFragment;
    /**
     * True for two seconds after a back press; a second press inside that window exits.
     */
    private boolean doubleBackToExitPressedOnce = false;

    /** TAGS FRAGMENT */
    private static final String TAG_FRAGMENT = "TAG_FRAGMENT";

    /** STATES */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Repeats the onCreate setup on every return to the foreground, so geolocation is checked
        // again each time the activity resumes.
        sessionManager.setContext(getApplicationContext());
        Core.checkActivateGeolocation(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        // Second press within the window: geolocation is switched off through Core before the
        // activity is finished.
        if (doubleBackToExitPressedOnce) {
            Core.checkDesactivateGeolocation(getApplicationContext());
            super.onBackPressed();
            finish();
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getResources().getString(R.string.backFinish), Toast.LENGTH_SHORT).show();
        // Clears the flag 2000 ms later on the main thread, so presses more than two seconds apart
        // never exit.
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InitActivityBinding binding = InitActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("IniApp app");

        sessionManager.setContext(getApplicationContext());
        Core.checkActivateGeolocation(getApplicationContext());

        // The "info" extra decides the path. When it is absent this is a cold start with device
        // registration; when it is present the activity goes straight to the access screen.
        Bundle extras = getIntent().getExtras();
        String donde = null;
        if (extras != null) {
            donde = extras.getString("info");
        }

        if(donde == null){
            // permitAll lifts the thread policy so that the network requests in startApp, which
            // run synchronously on this main thread, are not flagged by StrictMode.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            boolean started = startApp();
            // When startApp reports false the activity ends here, before session data is cleared
            // and before any fragment or timer is started.
            if (!started){
                finish();
                return;
            }
            // Drops the previous service and user selection so a cold start begins with no active
            // service or identified user; the same fields are cleared by the "S" action in
            // startApp.
            sessionManager.deleteUserListMulti();
            sessionManager.deleteListaUsuariosPersRoute();
            sessionManager.deleteCurrentServiceInfo();
            sessionManager.deleteServiceId();
            sessionManager.deleteServiceIdBase64();
            sessionManager.deleteServiceName();
            sessionManager.deleteEntryType();
            sessionManager.deleteUserId();
            sessionManager.deleteUserName();
            nextFragment = SplashFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.init_content, nextFragment)
                    .commit();
            // The timer must start after the splash fragment is stored in nextFragment, because
            // the delayed swap uses it as the outgoing fragment.
            startTimer();
        }else {
            // This path has no splash and no timer, so showNextFragment is not reached and
            // nextFragment stays the access fragment.
            nextFragment = AccessFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.init_content, nextFragment)
                    .commit();
        }
    }

    /** CALL BACKS INTERFACES */
    @Override
    public void onLoginButtonPressed(TypeButtonLogin type) {
        switch (type) {
            case LOGIN_MULTI:
                // The entry type stored here is read back by Services, where "Persona" selects the
                // service NFC screen and any other value selects the user NFC screen.
                sessionManager.setEntryType("Servicio");
                Intent loginMulti = new Intent(this, IdServiceNFC.class);
                loginMulti.putExtra("actService", "N");
                startActivity(loginMulti);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Finishing removes this activity from the back stack, so pressing back on the
                // identification screen does not return to the splash.
                finish();
                break;
            case LOGIN_USER:
                sessionManager.setEntryType("Persona");
                Intent loginIndi = new Intent(this, IdUserNFC.class);
                loginIndi.putExtra("actService", "N");
                startActivity(loginIndi);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
                break;
        }
    }

    /** RUNNABLE */
    private final Runnable runnable = (() -> showNextFragment(AccessFragment.newInstance()));

    /** METHODS */
    private void startTimer() {
        // Timer runs its task on its own background thread, which is why the fragment swap is sent
        // through runOnUiThread.
        Timer timer = new Timer();
        // 2000 ms is how long the splash stays visible before the access fragment replaces it.
        int timerDate = 2000;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(runnable);
            }
        }, timerDate);
    }

    /**
     * Animate from one Fragment to the next
     *
     * @param nextFragment The next fragment to show
     */
    private void showNextFragment(Fragment nextFragment) {
        try {
            // Keeps the outgoing fragment so its exit transitions can be set before the field is
            // overwritten with the incoming one.
            Fragment lastFragment = this.nextFragment;
            this.nextFragment = nextFragment;
            Transition transition = TransitionInflater.from(this)
                    .inflateTransition(R.transition.translate_element);

            // Both sides reuse the same inflated translate transition for the shared elements,
            // while the outgoing fragment fades and the incoming one slides.
            lastFragment.setSharedElementReturnTransition(transition);
            lastFragment.setExitTransition(new Fade());

            this.nextFragment.setSharedElementEnterTransition(transition);
            this.nextFragment.setEnterTransition(new Slide());

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.init_content, this.nextFragment, TAG_FRAGMENT);
            // The shared views are looked up in the current hierarchy, which is the splash layout.
            // They are paired with the transition names the incoming fragment must use so the logo
            // and name animate across.
            transaction.addSharedElement(findViewById(R.id.splash_logo), getString(R.string.transition_logo_icon));
            transaction.addSharedElement(findViewById(R.id.splash_name), getString(R.string.transition_logo_name));
            // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws if
            // the timer fires after the activity state has been saved, for example when the app
            // goes to the background during the splash.
            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            // Any failure is only logged, and the splash fragment then stays on screen.
            ex.fillInStackTrace();
            Utils.writeLog("IniApp (showNextFragment): " + ex.getMessage(), false);
        }
    }

    private boolean startApp() {
        // ANDROID_ID becomes the phone ID. It is Base64-encoded for the registration calls and
        // prefixes each new session value.
        String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        sessionManager.setPhoneID(android_id);
        String urlPortal = sessionManager.getUrlCountry();
        // Without a country URL no request is made and the "405" outcome is reported.
        if (urlPortal != null && !urlPortal.isEmpty()){
            sessionManager.setAppVersion(CoreLib.saveAppVersion(getApplicationContext()));
            sessionManager.setDeviceVersion(CoreLib.saveAndroidVersion(getApplicationContext()));
            // The stored language goes through CoreLib.loadLanguage, and the result is written
            // back before it is sent with the request.
            sessionManager.setLanguage(CoreLib.loadLanguage(sessionManager.getLanguage(), getApplicationContext()));
            try {
                ServerResponse serverResponse = Requests.
                        getRegisterDevice(sessionManager.getTargetUrl(), "/pemf/v1/",
                                Utils.encodeBase64(sessionManager.getPhoneID()), sessionManager.getCompany(), sessionManager.getOrganization(),
                                "APP_CODE_PLACEHOLDER", sessionManager.getToken(), sessionManager.getSession(), sessionManager.getLanguage(),
                                "20201124PEG");
                // Status is compared as the string "200"; any other status goes to the error
                // branch below.
                if (serverResponse.getStatus().equals("200")){
                    DeviceRegister deviceRegister = new Gson().fromJson(serverResponse.getData(), DeviceRegister.class);

                    // Empty action and an organization in the response: if an organization is
                    // already stored, the existing session is reset instead, and that reset
                    // response decides the result. When the stored organization is empty, control
                    // falls through to the action checks.
                    if (deviceRegister.getAction() == null || deviceRegister.getAction().isEmpty()){
                        if (deviceRegister.getOrganization() != null) {
                            String org = sessionManager.getOrganization();
                            if (org != null && !org.isEmpty()) {
                                ServerResponse sessionResponse = Requests.
                                        resetSession(sessionManager.getTargetUrl(), "/restsat/api/pemf/v1/", sessionManager.getCompany(),
                                                org, "APP_CODE_PLACEHOLDER", sessionManager.getToken(),
                                                sessionManager.getSession(), sessionManager.getLanguage(), "20201124PEG");
                                return Core.showActivity(IniApp.this, sessionResponse.getStatus(), sessionResponse.getErrorMessage(), true);
                            }
                        }
                    }
                    // Actions "R" and "A" adopt the organization, token, company and emergency
                    // phone from the response and build a new session as phone ID plus
                    // Utils.getDateTimeSession. They then call deleteRegisterDevice with the
                    // response's company and organization.
                    if (deviceRegister.getAction().equals("R") || (deviceRegister.getAction().equals("A"))) {
                        sessionManager.setOrganization(deviceRegister.getOrganization());
                        sessionManager.setToken(deviceRegister.getToken());
                        sessionManager.setTargetUrl(sessionManager.getTargetUrl());
                        sessionManager.setCompany(deviceRegister.getCompany());
                        sessionManager.setSession(sessionManager.getPhoneID() + Utils.getDateTimeSession());
                        sessionManager.setEmergencyPhone(deviceRegister.getEmergencyPhone());
                        ServerResponse sessionResponse = Requests.
                                deleteRegisterDevice(sessionManager.getTargetUrl(), "/pemf/v1/",
                                        Utils.encodeBase64(sessionManager.getPhoneID()), deviceRegister.getCompany(), deviceRegister.getOrganization(),
                                        "APP_CODE_PLACEHOLDER", sessionManager.getToken(),
                                        sessionManager.getSession(), sessionManager.getLanguage(), "20201124PEG");
                        return Core.showActivity(IniApp.this, sessionResponse.getStatus(), sessionResponse.getErrorMessage(), true);
                    } else if (deviceRegister.getAction().equals("D")) {
                        // Action "D" wipes all stored preferences except the target URL, which is
                        // saved first and written back afterwards.
                        String targetUrl = sessionManager.getTargetUrl();
                        sessionManager.delete();
                        sessionManager.setTargetUrl(targetUrl);
                        return Core.showActivity(IniApp.this, "401", serverResponse.getErrorMessage(), true);
                    } else if (deviceRegister.getAction().equals("P")) {
                        // Action "P" is reported as "404". Action "D" and any unrecognised action
                        // are reported as "401". Each uses the registration response's error
                        // message.
                        return Core.showActivity(IniApp.this, "404", serverResponse.getErrorMessage(), true);
                    } else if (deviceRegister.getAction().equals("S")) {
                        // Action "S" clears the same session fields as onCreate and stops
                        // ServicePosition, ServiceNotificationsList and ServiceDeadMan. It then
                        // calls deleteRegisterDevice with the stored company and organization.
                        sessionManager.deleteUserListMulti();
                        sessionManager.deleteListaUsuariosPersRoute();
                        sessionManager.deleteCurrentServiceInfo();
                        sessionManager.deleteServiceId();
                        sessionManager.deleteServiceIdBase64();
                        sessionManager.deleteServiceName();
                        sessionManager.deleteEntryType();
                        sessionManager.deleteUserId();
                        sessionManager.deleteUserName();
                        CoreLib.finishService(getApplicationContext(), ServicePosition.class);
                        CoreLib.finishService(getApplicationContext(), ServiceNotificationsList.class);
                        CoreLib.finishService(getApplicationContext(), ServiceDeadMan.class);
                        ServerResponse sessionResponse = Requests.
                                deleteRegisterDevice(sessionManager.getTargetUrl(), "/pemf/v1/",
                                        Utils.encodeBase64(sessionManager.getPhoneID()), sessionManager.getCompany(),
                                        sessionManager.getOrganization(), "APP_CODE_PLACEHOLDER", sessionManager.getToken(),
                                        sessionManager.getSession(), sessionManager.getLanguage(), "20201124PEG");
                        return Core.showActivity(IniApp.this, sessionResponse.getStatus(), sessionResponse.getErrorMessage(), true);
                    } else {
                        return Core.showActivity(IniApp.this, "401", serverResponse.getErrorMessage(), true);
                    }
                }else{
                    // A non-null but empty error message is replaced by the local connection error
                    // text. A null or non-empty message is passed on together with the server
                    // status.
                    if (serverResponse.getErrorMessage() != null && serverResponse.getErrorMessage().isEmpty()) {
                        return Core.showActivity(IniApp.this, "error", getResources().getString(R.string.selectEntryAppErrorConnection), true);
                    } else {
                        return Core.showActivity(IniApp.this, serverResponse.getStatus(), serverResponse.getErrorMessage(), true);
                    }
                }
            } catch (Exception exRR) {
                exRR.fillInStackTrace();
                Utils.writeLog("IniApp (startApp): " + exRR.getMessage(), false);
                // Network and parsing exceptions end up here and are reported as the same
                // connection error.
                return Core.showActivity(IniApp.this, "error", getResources().getString(R.string.selectEntryAppErrorConnection), true);
            }
        }else{
            return Core.showActivity(IniApp.this, "405", "IDENTIFICADOR CLIENTE", true);
        }
    }
}
