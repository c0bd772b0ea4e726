package com.welleno.emovifree2.activities.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.rounds.RoundList;
import com.welleno.emovifree2.activities.routes.RoutePersList;
import com.welleno.emovifree2.activities.tracks.InfoSendTrack;
import com.welleno.emovifree2.manager.AsyncManager;
import com.welleno.emovifree2.manager.GeoLocationManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.services.ServiceDeadMan;
import com.welleno.emovifree2.services.ServiceNotification;
import com.welleno.emovifree2.services.ServiceNotificationsList;
import com.welleno.emovifree2.services.ServicePosition;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.modelSend.Round;
import com.welleno.emovifreelib.modelSend.VoTrack;
import com.welleno.emovifreelib.utils.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared steps of the app's screens: start-up results, location, the stored service data, tracks,
 * users on shift and the end of a service. Static methods only.
 */
public final class Core {

    /** Relative path of the tracks queued by sendNotification. */
    public static final String TRACKS_PATH = "/restsat/api/pemf/v2/marcajes";
    private static final String ENTRY = "mainEntradaIdentificacion";

    private Core() {
    }

    /**
     * Acts on the status of a start-up request. "200" lets the caller go on (true); any other
     * status opens the configuration and error screen with the status and its message, when show
     * is set, and tells the caller to finish (false).
     */
    public static boolean showActivity(Activity activity, String status, String message, boolean show) {
        if ("200".equals(status)) {
            return true;
        }
        if (show) {
            Intent intent = new Intent(activity, ErrorConfigApp.class);
            intent.putExtra("status", status);
            intent.putExtra("message", message);
            activity.startActivity(intent);
        }
        return false;
    }

    /**
     * Starts the location service, which keeps GeoLocationManager's position, once a location
     * permission is held (a location service started without one is refused from Android 14).
     */
    public static void checkActivateGeolocation(Context ctx) {
        if (ServicePosition.permitted(ctx)) {
            CoreLib.activateService(ctx, ServicePosition.class);
        }
    }

    /** Stops the location service. */
    public static void checkDesactivateGeolocation(Context ctx) {
        CoreLib.finishService(ctx, ServicePosition.class);
    }

    /**
     * Refills the shared VoService instance from the service JSON stored at login, so the screens
     * read the current service; with nothing stored it is emptied.
     */
    public static void checkIniData(Context ctx) {
        PreferencesManager.getInstance().setContext(ctx);
        refreshService();
    }

    private static void refreshService() {
        String json = PreferencesManager.getInstance().getCurrentServiceInfo();
        VoService stored = json == null || json.isEmpty() ? new VoService() : new Gson().fromJson(json, VoService.class);
        try {
            for (Field field : VoService.class.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(VoService.getInstance(), field.get(stored));
                }
            }
        } catch (IllegalAccessException e) {
            Utils.writeLog("Core (refreshService): " + e.getMessage(), false);
        }
    }

    /**
     * Replaces one list of the stored service JSON (data is a JSON array) and refreshes VoService.
     */
    public static void changeServiceJSON(String data, String key) throws Exception {
        PreferencesManager sessionManager = PreferencesManager.getInstance();
        String json = sessionManager.getCurrentServiceInfo();
        JSONObject service = new JSONObject(json == null || json.isEmpty() ? "{}" : json);
        service.put(key, new JSONArray(data));
        sessionManager.setCurrentServiceInfo(service.toString());
        refreshService();
    }

    /**
     * Queues a track for the server and starts the sending service. Safe off the UI thread.
     */
    public static void sendNotification(VoTrack track, Context ctx) {
        PreferencesManager sessionManager = PreferencesManager.getInstance().setContext(ctx);
        AsyncManager.getInstance(ctx).init();
        AsyncManager.getInstance().addNewRequest("POST", TRACKS_PATH, sessionManager.getCompany(), Requests.createTracking(track));
        sessionManager.setLastTrackMessage(track.getTrackType());
        sessionManager.setLastTrackDateMessage(track.getDate());
        CoreLib.activateService(ctx, ServiceNotification.class);
    }

    /** Shows the sent screen: a track code (A, INC, NOV, RN, RT, WJ) or a text with an image. */
    public static void showMessage(Activity activity, String message, int image) {
        Intent intent = new Intent(activity, InfoSendTrack.class);
        intent.putExtra("mensaje", message);
        intent.putExtra("image", image);
        activity.startActivity(intent);
    }

    /**
     * Servicio mode. With a destination: the identified user must be on shift, then the report
     * screen opens for them. Without one: the user's entry (checked on the server, added to the
     * users on shift) or exit (removed), sent as an ENT or SAL track with the photo and signature.
     */
    public static void tracking(Activity activity, Class<?> destiny, String origin, String tag, String password,
                                Context ctx, String image, String signature) {
        PreferencesManager sessionManager = PreferencesManager.getInstance().setContext(ctx);
        HashMap<String, String> users = sessionManager.getUsersList();
        if (destiny != null) {
            if (!users.containsKey(tag)) {
                showMessage(activity, activity.getString(R.string.identificacionUsuarioError), R.drawable.ic_incidence_big);
                return;
            }
            Intent intent = new Intent(activity, destiny);
            intent.putExtra("alarmType", destiny == RoundList.class ? "incidenciaRonda"
                    : destiny == RoutePersList.class ? "incidenciaRuta" : "main");
            intent.putExtra("personTag", tag);
            activity.startActivity(intent);
            return;
        }
        if (!ENTRY.equals(origin)) {
            if (!users.containsKey(tag)) {
                showMessage(activity, activity.getString(R.string.mainFaltaEntradaUsuario), R.drawable.ic_incidence_big);
                return;
            }
            users.remove(tag);
            sessionManager.setListaUsuarios(users);
            sendTrack("SAL", tag, image, signature, ctx);
            Utils.audioNotification(activity, "OK");
            return;
        }
        // Runs on the caller's thread, before the menu resumes and reads the users on shift.
        ServerResponse response = Requests.getUserData(sessionManager.getTargetUrl() + "/restsat/api/pemf/v1/users?pin=&password="
                        + Uri.encode(password) + "&tag=" + Uri.encode(tag), sessionManager.getCompany(), sessionManager.getOrganization(), "APP_CODE_PLACEHOLDER",
                sessionManager.getToken(), sessionManager.getSession(), sessionManager.getLanguage(), "20201124PEG");
        if (response == null || !response.isSuccess()) {
            Utils.audioNotification(activity, "KO");
            showMessage(activity, activity.getString(R.string.identificacionUsuarioError), R.drawable.ic_incidence_big);
            return;
        }
        String data = response.getData();
        users.put(tag, (Utils.getJSONValue(data, "vssperNom") + " " + Utils.getJSONValue(data, "vssperApell1")
                + " " + Utils.getJSONValue(data, "vssperApell2")).trim());
        sessionManager.setListaUsuarios(users);
        sendTrack("ENT", tag, image, signature, ctx);
        Utils.audioNotification(activity, "OK");
    }

    /**
     * Ends the service on this device: clears the service and user state, stops the background
     * services and returns to the access screen. A closing by the user or the licence
     * (closedByUser) also ends the device's session on the server; a Persona exit already sent
     * (false) leaves it, as the exit track still waits in the queue.
     */
    public static void finishServiceUser(Activity activity, Context ctx, boolean closedByUser) {
        PreferencesManager sessionManager = PreferencesManager.getInstance().setContext(ctx);
        if (closedByUser) {
            Requests.logoutService(sessionManager.getTargetUrl() + "/restsat/api/pemf/v1/service/logout", sessionManager.getCompany(),
                    sessionManager.getOrganization(), "APP_CODE_PLACEHOLDER", sessionManager.getToken(), sessionManager.getSession(),
                    sessionManager.getLanguage(), "20201124PEG");
        }
        sessionManager.deleteUserListMulti();
        sessionManager.deleteListaUsuariosPersRoute();
        sessionManager.deleteCurrentServiceInfo();
        sessionManager.deleteServiceId();
        sessionManager.deleteServiceIdBase64();
        sessionManager.deleteServiceName();
        sessionManager.deleteEntryType();
        sessionManager.deleteUserId();
        sessionManager.deleteUserName();
        sessionManager.setUserExitSignature(null);
        refreshService();
        CoreLib.finishService(ctx, ServiceNotificationsList.class);
        CoreLib.finishService(ctx, ServiceDeadMan.class);
        Intent intent = new Intent(activity, IniApp.class);
        intent.putExtra("info", closedByUser ? "close" : "exit");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Resumes an unfinished round: opens it with the user who started it (the main menu names
     * none; the round being built keeps it).
     */
    public static void activityDestinyRounds(Activity activity, Class<?> destiny, String info, String personTag) {
        Intent intent = new Intent(activity, destiny);
        intent.putExtra("info", info);
        Round round = PreferencesManager.getInstance().getCurrentFinalRound();
        intent.putExtra("personTag", personTag.isEmpty() && round != null ? round.getUserTag() : personTag);
        activity.startActivity(intent);
    }

    /** Resumes an unfinished route: opens it with the user who started it (the route's, not the round's). */
    public static void activityDestinyRoutes(Activity activity, Class<?> destiny, String info, String personTag) {
        Intent intent = new Intent(activity, destiny);
        intent.putExtra("info", info);
        intent.putExtra("personTag", personTag.isEmpty() ? PreferencesManager.getInstance().getPersonTagRouteMain() : personTag);
        activity.startActivity(intent);
    }

    /** Clears the round in progress and its points. */
    public static void deleteRoundInfo() {
        PreferencesManager sessionManager = PreferencesManager.getInstance();
        sessionManager.deleteCurrentRound();
        sessionManager.deleteCurrentCheckpoint();
        sessionManager.deleteCurrentFinalRound();
        sessionManager.deleteCurrentFinalCheckpoint();
        sessionManager.deleteCheckpointDone();
        sessionManager.deleteRandomOrderRound();
        sessionManager.deleteMaxImagesRoundIssues();
    }

    /** After a round or route, which stop the dead-man checks: starts them again for a service that has them on. */
    public static void restartDeadMan(Context ctx) {
        if ("1".equals(PreferencesManager.getInstance().getDeadManActivated())) {
            CoreLib.activateService(ctx, ServiceDeadMan.class);
        }
    }

    /** Clears the route in progress and its co-workers. */
    public static void deleteRouteInfo() {
        PreferencesManager sessionManager = PreferencesManager.getInstance();
        sessionManager.deleteListaUsuariosPersRoute();
        sessionManager.deleteCurrentRoute();
        sessionManager.deletePersonTagRouteMain();
    }

    /** Queues an entry or exit (type ENT or SAL) of the person with that tag, at the current position. */
    public static void sendTrack(String type, String tag, String image, String signature, Context ctx) {
        PreferencesManager sessionManager = PreferencesManager.getInstance();
        GeoLocationManager position = GeoLocationManager.getInstance();
        sendNotification(new VoTrack("", Utils.getDateTime(true), type, sessionManager.getServiceID(), sessionManager.getPhoneID(),
                String.valueOf(position.getCurrentLatitude()), String.valueOf(position.getCurrentLongitude()), "", "", tag,
                position.getCurrentProvider(), String.valueOf(position.getCurrentAccuracy()), image, sessionManager.getAppVersion(),
                sessionManager.getDeviceVersion(), sessionManager.getLanguage(), sessionManager.getIdCountry(), signature), ctx);
    }
}
