package com.welleno.emovifreelib.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.welleno.emovifreelib.utils.Utils;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public class CoreLib {

    public static final String TAG = "FreeLib";
    /**
     * Used only below API 23 to hold the torch open; activated tracks on or off across calls.
     */
    private static Camera cam = null;
    private static boolean activated = false;
    public static final int counterDeadMan = 5;
    public static final String[] TIME_SERVERS = {
            "time-a.nist.gov",
            "pool.ntp.org",
            "time.google.com",
            "time.cloudflare.com",
            "time.windows.com",
            "time1.apple.com"
    };

    /**
     * This method activate the service identified by the param.
     *
     * @param context from the calling activity
     */
    public static void activateService(Context context, Class<?> classService) {
        // Starting a service that is already running is skipped; from API 26 the service must call
        // startForeground soon after this start.
        if (!isMyServiceRunning(classService, context)) {
            Intent serviceIntent = new Intent(context, classService);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }
    }

    /**
     * This method finish the service identified by the param.
     *
     * @param context      from the calling activity
     * @param classService the service to finish
     */
    public static void finishService(Context context, Class<?> classService) {
        if (isMyServiceRunning(classService, context)) {
            Intent serviceIntent = new Intent(context, classService);
            context.stopService(serviceIntent);
        }
    }

    /**
     * This method will check if an specific service is alive.
     *
     * @param classService the service to check
     * @param context      from the calling activity
     * @return true if it is running
     */
    public static boolean isMyServiceRunning(Class<?> classService, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by class name only, so any running service with that class name counts.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (classService.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * This method hide the activity title/actionbar
     *
     * @param activity the activity
     */
    public static void hideTitle(Activity activity) {
        try {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("CoreLib (hideTitle): " + e.getMessage(), false);
        }

    }

    /**
     * This method keep the activity on, unlocking the screen.
     *
     * @param activity the activity
     */
    public static void unlockScreen(Activity activity) {
        try {
            final Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("CoreLib (unlockScreen): " + e.getMessage(), false);
        }
    }

    /**
     * This method display a progress dialog
     *
     * @param progressDialog the dialog
     * @param message        the message
     */
    public static void showDialogProgress(ProgressDialog progressDialog, String message) {
        try {
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("CoreLib (showDialogProgress): " + e.getMessage(), false);
        }
    }

    /**
     * Obtiene el tiempo actual desde un servidor NTP remoto.
     * Intenta múltiples servidores NTP en caso de fallo.
     *
     * @return timestamp en milisegundos desde epoch (1970-01-01)
     */
    public static long getCurrentNetworkTime() {
        // Servers are tried in array order with a 3 second timeout each, so a full failure can
        // take about 18 seconds plus DNS time; call it off the main thread.
        try {

            // Intentar cada servidor NTP hasta que uno funcione
            for (String server : TIME_SERVERS) {
                try {
                    NTPUDPClient timeClient = new NTPUDPClient();
                    timeClient.setDefaultTimeout(3000); // 3 segundos de timeout
                    InetAddress inetAddress = InetAddress.getByName(server);
                    TimeInfo timeInfo = timeClient.getTime(inetAddress);

                    // getTransmitTimeStamp().getTime() retorna ya en epoch millis
                    long epochMillis = timeInfo.getMessage().getTransmitTimeStamp().getTime();

                    Utils.writeLog("CoreLib: Tiempo obtenido exitosamente de " + server, false);
                    return epochMillis;
                } catch (Exception e) {
                    Utils.writeLog("CoreLib: Fallo con servidor " + server + ": " + e.getMessage(), false);
                    // Continuar con el siguiente servidor
                }
            }

            // Fallback: usar el tiempo del dispositivo
            Utils.writeLog("CoreLib: Todos los servidores NTP fallaron, usando tiempo del dispositivo", false);
            // Falling back to device time means the caller cannot tell network time from local
            // time.
            return new Date().getTime();

        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("CoreLib (getCurrentNetworkTime): " + e.getMessage(), false);
            // Si todo falla, usar el tiempo local del dispositivo como último recurso
            return new Date().getTime();
        }
    }

    /**
     * This method get the app android version.
     *
     * @param context the context
     * @return the android version
     */
    public static String saveAndroidVersion(Context context) {
        String version = "";
        try {
            version = Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("CoreLib (loadVersion): " + e.getMessage(), false);
        }
        return version;
    }

    /**
     * This method get the app version name.
     *
     * @param context the context
     * @return the app version
     */
    public static String saveAppVersion(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.fillInStackTrace();
            Utils.writeLog("CoreLib (loadVersion): " + e.getMessage(), false);
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("CoreLib (loadVersion): " + e.getMessage(), false);
        }
        return version;
    }

    /**
     * This method get the application language
     *
     * @param language the language to set
     * @return the language application
     */
    @SuppressWarnings("deprecation")
    public static String loadLanguage(String language, Context context) {
        // Any failure returns "es"; a given language is applied without the es, en, ca, fr, pt
        // check.
        String languageApp = "es";
        try {
            if (language == null) {
                languageApp = context.getResources().getConfiguration().locale.getLanguage();
                if (!languageApp.equals("es") && !languageApp.equals("en") &&
                        !languageApp.equals("ca") && !languageApp.equals("fr") &&
                        !languageApp.equals("pt")) {
                    languageApp = "es";
                }
            } else {
                setAppLanguage(context, language);
                languageApp = language;
            }
            return languageApp;
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("CoreLib (loadLanguage): " + e.getMessage(), false);
            return "es";
        }
    }

    public static void setAppLanguage(Context context, String codeLang) {
        try {
            // Changes the process default locale as well as this context's resources.
            Locale myLocale = new Locale(codeLang);
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * This method calculate the total ram memory size
     *
     * @param context the context activity
     * @return the ram memory
     */
    public static long getTotalRamMemorySize(Context context) {
        long totalRam = 0;
        try {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(mi);
            totalRam = mi.totalMem;
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return totalRam;
    }

    /**
     * This method calculate the free ram memory size
     *
     * @param context the context activity
     * @return the ram memory free
     */
    public static long getFreeRamMemorySize(Context context) {
        long availableRam = 0;
        try {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(mi);
            availableRam = mi.availMem;
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return availableRam;
    }

    /**
     * This method calculate the total internal memory size
     *
     * @return the internal memory
     */
    public static long getTotalInternalMemorySize() {
        long availableSpace = 0;
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = stat.getBlockSize();
            int totalBlocks = stat.getBlockCount();
            // Block count is an int and block size a long, so the product is long and does not
            // overflow; for example 4096 bytes times 1000000 blocks gives 4096000000.
            availableSpace = totalBlocks * blockSize;
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return availableSpace;
    }

    /**
     * This method calculate the free internal memory size
     *
     * @return the free internal memory
     */
    public static long getFreeInternalMemorySize() {
        long availableSpace = 0;
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = stat.getBlockSize();
            @SuppressWarnings("deprecation") int totalBlocks = stat.getAvailableBlocks();
            // Same long product as the total, using blocks free to this app.
            availableSpace = totalBlocks * blockSize;
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return availableSpace;
    }

    /**
     * This method get the battery level from the current device
     *
     * @return the battery level
     */
    public static float getBatteryLevel(Context context) {
        // Returns 50 when the level or scale extra is missing and 0 when the query throws; for
        // example level 45 with scale 50 gives 90.
        float result = 50f;
        try {
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (level != -1 && scale != -1) {
                result = ((float) level / scale) * 100.0f;
            }
        } catch (Exception e) {
            return 0.0f;
        }
        return result;
    }

    /**
     * Check if exist a connect WIFI
     */
    public static boolean isWifiEnabled(Context context) {
        boolean connect = false;
        try {
            final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                // Wifi is on
                connect = true;
            } else {
                // Wifi is off
                connect = false;
            }
        } catch (SecurityException s) {
            s.fillInStackTrace();
            return false;
        } catch (Exception e) {
            e.fillInStackTrace();
            return false;
        }
        return connect;
    }

    /**
     * Return the name wifi name.
     */
    public static String getWifiName(Context context) {
        String nameWifi = "";
        try {
            final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // The SSID may come back quoted or as a placeholder when location access is missing.
            nameWifi = connectionInfo.getSSID();
        } catch (SecurityException s) {
            s.fillInStackTrace();
            return "";
        } catch (Exception e) {
            e.fillInStackTrace();
            return "";
        }
        return nameWifi;
    }

    /**
     * This method return the name of the data connection
     *
     * @param context the activity context
     * @return the name of the data connection
     */
    public static String getDataName(Context context) {
        String defaultInternet = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            defaultInternet = telephonyManager.getNetworkOperatorName();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return defaultInternet;
    }

    /**
     * This method allow to check if data is enabled on the device
     *
     * @param context the context activity
     * @return true if data is enable
     */
    @SuppressLint("PrivateApi")
    public static boolean isDataEnabled(Context context) {
        boolean mobileDataEnabled = false; // Assume disabled
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reads a hidden method by reflection; any failure leaves the result false.
            Class<?> cmClass = Class.forName(connectivityManager.getClass().getName());
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true); // Make the method callable
            // get the setting for "mobile data"
            mobileDataEnabled = (Boolean) method.invoke(connectivityManager);
        } catch (Exception e) {
            // Some problem accessible private API
        }
        return mobileDataEnabled;
    }

    /**
     * This method allow to check if the device have the NFC integrated
     *
     * @param context context activity
     * @return return true if exist an NFC integrated
     */
    public static boolean deviceHasNFC(Context context) {
        NfcAdapter mAdapter;
        try {
            NfcManager nfcManager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
            mAdapter = nfcManager.getDefaultAdapter();
            return mAdapter != null;
        } catch (Exception e) {
            e.fillInStackTrace();
            return false;
        }
    }

    /**
     * This method allow to check if NFC is enabled in the current device
     *
     * @param context context activity
     * @return return true NFC is enabled in the device
     */
    public static boolean isNFCEnabled(Context context) {
        try {
            NfcManager nfcManager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
            NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
            return nfcAdapter != null && nfcAdapter.isEnabled();
        } catch (Exception e) {
            e.fillInStackTrace();
            return false;
        }
    }

    @SuppressLint("NewApi")
    public static void flashLightCamera(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                // Each call toggles the torch; the state lives in a static flag, not in the
                // hardware.
                if (!activated) {
                    activated = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            CameraManager camManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                            if (camManager != null) {
                                // Uses the first camera id; an empty list throws and is only
                                // logged, while activated has already been set.
                                String cameraId = camManager.getCameraIdList()[0];
                                camManager.setTorchMode(cameraId, true);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, e.toString());
                        }
                    } else {
                        cam = Camera.open();
                        Parameters p = cam.getParameters();
                        p.setFlashMode(Parameters.FLASH_MODE_TORCH);
                        cam.setParameters(p);
                        cam.startPreview();
                    }
                } else {
                    activated = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            CameraManager camManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                            if (camManager != null) {
                                String cameraId = camManager.getCameraIdList()[0];
                                camManager.setTorchMode(cameraId, false);
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    } else {
                        // Turning off below API 23 needs the camera opened by the previous on call
                        // in this process.
                        cam.stopPreview();
                        cam.release();
                        cam = null;
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public static boolean checkUrl(String viewUrl) {
        try {
            // Only null and empty are rejected; the text is not parsed as a URL.
            if (viewUrl != null && !viewUrl.isEmpty()) {
                return true;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return false;
    }
}
