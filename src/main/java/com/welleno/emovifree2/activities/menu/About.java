/*
 * Fills a read-only information screen in two passes. onCreate sets the fixed section and row
 * labels once, and onResume refills the value rows each time the screen returns. The value groups
 * are app and server, device, storage, connectivity and NFC, and pending tracks and users. Each
 * group has its own try block, so a failure only logs and leaves that group's later rows
 * unchanged. valueOrNoData turns any null or empty value into the shared no-data text. The verify
 * button runs the directory lookup on a background thread, then on the main thread stores the
 * matching server address and the check time and redraws the app group.
 */
package com.welleno.emovifree2.activities.menu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.other.ErrorConfigApp;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.AboutBinding;
import com.welleno.emovifree2.manager.AsyncManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoPodData;
import com.welleno.emovifreelib.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Read-only information screen: app and server, device state (battery, memory, connectivity,
 * NFC), the session's organisation and users, and the last track sent. It takes no extras.
 */
public class About extends AppCompatActivity {

    private AboutBinding binding;
    /**
     * Assigned in onCreate; the onResume readers and the main-thread callback of verifyServer all
     * use this same instance.
     */
    private PreferencesManager sessionManager;

    /**
     * The first back press only closes an open tools menu; the next one closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.aboutFabButton.isOpened()) {
            binding.aboutFabButton.close(true);
        } else {
            backMain();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ConfigApp.googleAnalyticsScreen("About");

        sessionManager = PreferencesManager.getInstance();
        // Bound here so the onResume that follows onCreate can read the stored values.
        sessionManager.setContext(getApplicationContext());

        showToolbar();
        showLabels();
        clickButtons();
    }

    /**
     * Device values such as battery and connectivity change while the app runs, so they are read
     * again each time the screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showAppInfo();
        showDeviceInfo();
        showStorageInfo();
        showInternetInfo();
        showTracksInfo();
    }

    private void showToolbar() {
        try {
            binding.backAbout.toolbarBackSimpleTitle.setText(getResources().getString(R.string.navAbout));
        } catch (Exception e) {
            Utils.writeLog("About (title): " + e.getMessage(), false);
            // A failed string lookup leaves an empty title instead of stopping the screen.
            binding.backAbout.toolbarBackSimpleTitle.setText("");
        }
    }

    private void showLabels() {
        // Only fixed string resources are set here, so this runs once; the matching value rows are
        // refreshed in onResume.
        binding.aboutTitleAppDetailInfo.setText(R.string.aboutSectionApp);
        binding.aboutAppNameTitleInfo.setText(R.string.aboutAppName);
        binding.aboutAppVersionInfo.setText(R.string.aboutAppVersion);

        binding.aboutTitleApiDetailInfo.setText(R.string.aboutSectionApi);
        binding.aboutApiInfo.setText(R.string.aboutApi);
        binding.aboutLastVerificationURLInfo.setText(R.string.aboutLastVerificationURL);

        binding.aboutTitleDeviceDetailInfo.setText(R.string.aboutSectionDevice);
        binding.aboutDeviceVersionInfo.setText(R.string.aboutDeviceVersion);
        binding.aboutBatterytInfo.setText(R.string.aboutBattery);
        binding.aboutIdInfo.setText(R.string.aboutId);
        binding.aboutOrganizationCompanyInfo.setText(R.string.aboutOrganizationCompany);

        binding.aboutTitleStorageDetailInfo.setText(R.string.aboutSectionStorage);
        binding.aboutRamInfo.setText(R.string.aboutRam);
        binding.aboutMemoryInfo.setText(R.string.aboutMemory);

        binding.aboutTitleInternetDetailInfo.setText(R.string.aboutSectionInternet);
        binding.aboutnWifiInfo.setText(R.string.aboutWifi);
        binding.aboutDataInfo.setText(R.string.aboutData);
        binding.aboutNFCInfo.setText(R.string.aboutNFC);

        binding.aboutTitleTracksDetailInfo.setText(R.string.aboutSectionTracks);
        binding.aboutTrackInfo.setText(R.string.aboutPendingRequests);
        binding.aboutUserListInfo.setText(R.string.aboutUserList);
        binding.aboutLastTrackInfo.setText(R.string.aboutLastTrack);
        binding.aboutLastTrackDateInfo.setText(R.string.aboutLastTrackDate);

        binding.aboutInfoCopy.setText(R.string.aboutCopyright);
    }

    private void showAppInfo() {
        try {
            binding.aboutAppNameDetailInfo.setText(R.string.app_name);
            binding.aboutAppVersionInfoNumber.setText(valueOrNoData(CoreLib.saveAppVersion(this)));
            // The stored country URL is read directly: getTargetUrl would write a fallback value.
            binding.aboutApiInfoNumber.setText(valueOrNoData(sessionManager.getUrlCountry()));
            binding.aboutLastVerificationURLInfoNumber.setText(valueOrNoData(sessionManager.getLastVeryNoraina()));
        } catch (Exception e) {
            Utils.writeLog("About (showAppInfo): " + e.getMessage(), false);
        }
    }

    private void showDeviceInfo() {
        try {
            // For example, a version string "14" on SDK level 34 shows as "14 (API 34)".
            binding.aboutDeviceVersionInfoNumber.setText(String.format(Locale.getDefault(), "%s (API %d)",
                    CoreLib.saveAndroidVersion(this), Build.VERSION.SDK_INT));
            // %.0f rounds to a whole number and %% prints a literal percent sign, so a level of
            // 87.6 shows as "88 %". The level must be a float or double, or format throws and the
            // catch only logs.
            binding.aboutBatteryInfoNumber.setText(String.format(Locale.getDefault(), "%.0f %%",
                    CoreLib.getBatteryLevel(this)));
            binding.aboutIdInfoNumber.setText(valueOrNoData(sessionManager.getPhoneID()));

            String organization = sessionManager.getOrganization();
            String company = sessionManager.getCompany();
            // No-data stands alone only when both values are empty. If just one is set, the other
            // half shows no-data, as in "North / " followed by the no-data text.
            if (TextUtils.isEmpty(organization) && TextUtils.isEmpty(company)) {
                binding.aboutOrganizationCompanyInfoNumber.setText(R.string.aboutNoData);
            } else {
                binding.aboutOrganizationCompanyInfoNumber.setText(String.format("%s / %s",
                        valueOrNoData(organization), valueOrNoData(company)));
            }
        } catch (Exception e) {
            Utils.writeLog("About (showDeviceInfo): " + e.getMessage(), false);
        }
    }

    private void showStorageInfo() {
        try {
            // Each row shows free before total, as "free / total", with both sizes formatted by
            // Utils.formatSize.
            binding.aboutRamInfoNumber.setText(String.format("%s / %s",
                    Utils.formatSize(CoreLib.getFreeRamMemorySize(this)),
                    Utils.formatSize(CoreLib.getTotalRamMemorySize(this))));
            binding.aboutMemoryInfoNumber.setText(String.format("%s / %s",
                    Utils.formatSize(CoreLib.getFreeInternalMemorySize()),
                    Utils.formatSize(CoreLib.getTotalInternalMemorySize())));
        } catch (Exception e) {
            Utils.writeLog("About (showStorageInfo): " + e.getMessage(), false);
        }
    }

    private void showInternetInfo() {
        try {
            if (CoreLib.isWifiEnabled(this)) {
                String wifiName = CoreLib.getWifiName(this);
                // The SSID comes quoted, or as "<unknown ssid>" without location access.
                if (wifiName != null) {
                    // Removes every double quote, so a quoted "Office" becomes Office before the
                    // placeholder check below.
                    wifiName = wifiName.replace("\"", "");
                }
                // An empty name or the placeholder SSID falls back to the plain enabled text.
                if (TextUtils.isEmpty(wifiName) || wifiName.equals("<unknown ssid>")) {
                    binding.aboutWifiNameInfo.setText(R.string.aboutEnabled);
                } else {
                    binding.aboutWifiNameInfo.setText(wifiName);
                }
            } else {
                binding.aboutWifiNameInfo.setText(R.string.aboutDisabled);
            }

            // The data state and the operator are read separately. Without an operator name only
            // the state shows; otherwise the row reads like "Enabled (X)".
            String state = getString(CoreLib.isDataEnabled(this) ? R.string.aboutEnabled : R.string.aboutDisabled);
            String operator = CoreLib.getDataName(this);
            if (TextUtils.isEmpty(operator)) {
                binding.aboutDataNameInfo.setText(state);
            } else {
                binding.aboutDataNameInfo.setText(String.format("%s (%s)", state, operator));
            }

            // Hardware is checked first, so only devices that have NFC reach the enabled check.
            if (!CoreLib.deviceHasNFC(this)) {
                binding.aboutNFCEnabled.setText(R.string.aboutNotAvailable);
            } else if (CoreLib.isNFCEnabled(this)) {
                binding.aboutNFCEnabled.setText(R.string.aboutEnabled);
            } else {
                binding.aboutNFCEnabled.setText(R.string.aboutDisabled);
            }
        } catch (Exception e) {
            Utils.writeLog("About (showInternetInfo): " + e.getMessage(), false);
        }
    }

    private void showTracksInfo() {
        try {
            AsyncManager asyncManager = AsyncManager.getInstance(getApplicationContext());
            // The manager is initialised before the pending count is read, as
            // Core.sendNotification also does before it queues a track.
            asyncManager.init();
            binding.aboutTrackInfoNumber.setText(String.valueOf(asyncManager.getTotalPendingRequests()));

            // The map's keys are user tags and its values the names shown here.
            HashMap<String, String> users = sessionManager.getUsersList();
            if (users.isEmpty()) {
                binding.aboutUserListInfoNumber.setText(R.string.aboutNoData);
            } else {
                // Names appear one per line in the map's iteration order, which HashMap does not
                // fix.
                binding.aboutUserListInfoNumber.setText(TextUtils.join("\n", new ArrayList<>(users.values())));
            }

            binding.aboutLastTrackInfoNumber.setText(valueOrNoData(sessionManager.getLastTrackMessage()));
            binding.aboutLastTrackDateNumber.setText(valueOrNoData(sessionManager.getLastTrackDateMessage()));
        } catch (Exception e) {
            Utils.writeLog("About (showTracksInfo): " + e.getMessage(), false);
        }
    }

    private String valueOrNoData(String value) {
        return TextUtils.isEmpty(value) ? getString(R.string.aboutNoData) : value;
    }

    private void clickButtons() {
        binding.backAbout.toolbarBackSimpleIcon.setOnClickListener(v -> backMain());

        binding.aboutHelp.setOnClickListener(v -> {
            Intent helpOpen = new Intent(About.this, Help.class);
            helpOpen.putExtra("infoText", getResources().getString(R.string.infoAbout));
            startActivity(helpOpen);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.aboutFabButton.close(false);
        });

        binding.aboutLight.setOnClickListener(v -> {
            CoreLib.flashLightCamera(About.this);
            binding.aboutFabButton.close(false);
        });

        binding.buttonVerifyInfoPodNoraina.setOnClickListener(v -> verifyServer());
    }

    /**
     * Asks the client directory again for this client's servers and keeps the address of the one
     * in this device's data centre, with the time of the check.
     */
    private void verifyServer() {
        // Disabled so a second tap cannot start a parallel lookup; the posted callback enables it
        // again first.
        binding.buttonVerifyInfoPodNoraina.setEnabled(false);
        // Bound to the main looper, so the result is applied on the UI thread, where views may be
        // changed.
        Handler handler = new Handler(Looper.getMainLooper());
        // The lookup runs on a new single-thread executor, off the main thread.
        Executors.newSingleThreadExecutor().execute(() -> {
            ServerResponse response = ErrorConfigApp.askDirectory(sessionManager.getCliente());
            handler.post(() -> {
                binding.buttonVerifyInfoPodNoraina.setEnabled(true);
                // A null or unsuccessful response shows its own error text, or the connection
                // error when that text is empty, and stores nothing.
                if (response == null || !response.isSuccess()) {
                    String error = response == null ? null : response.getErrorMessage();
                    Snackbar.make(binding.buttonVerifyInfoPodNoraina, error == null || error.isEmpty()
                            ? getResources().getString(R.string.selectEntryAppErrorConnection) : error, Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The data is parsed as an array of VoPodData. Every entry whose datacenter equals
                // the stored country id overwrites the URL, so among duplicates the last match
                // wins, and with no match the URL is kept.
                for (VoPodData pod : new Gson().fromJson(response.getData(), VoPodData[].class)) {
                    if (pod.getDatacenter() != null && pod.getDatacenter().equals(sessionManager.getIdCountry())) {
                        sessionManager.setUrlCountry(pod.getApiUrl());
                    }
                }
                // Stored even when no entry matched, so the time shows the last successful lookup,
                // not the last change.
                sessionManager.setLastVerifyNoraina(Utils.getDateTime(true));
                // Redraws the app group so the new URL and the check time show at once.
                showAppInfo();
            });
        });
    }

    /**
     * Used by both the toolbar icon and the back key, so both leave with the same slide-right
     * animation.
     */
    private void backMain() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
