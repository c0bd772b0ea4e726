/*
 * Keeps the app's settings and session state in one private Android SharedPreferences file,
 * reached through a single shared instance. setContext must run first, because it opens the file
 * and creates the one Editor that every writer reuses; until then any read or write throws
 * NullPointerException. Simple values such as ids, tokens, URLs and flags are stored as strings
 * under named keys. Round, checkpoint and route objects, the checkpoint list and the order list
 * are stored as Gson JSON under short numeric keys, and the two user maps are stored as org.json
 * objects. Most writes commit synchronously, while delete and removeElement use apply, and several
 * setters call removeElement before their own commit.
 */
package com.welleno.emovifree2.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.welleno.emovifreelib.modelRecieve.RoundPointDefinition;
import com.welleno.emovifreelib.modelRecieve.VoRoundDefinition;
import com.welleno.emovifreelib.modelRecieve.VoRouteDefinition;
import com.welleno.emovifreelib.modelSend.Round;
import com.welleno.emovifreelib.modelSend.RoundPoints;
import com.welleno.emovifreelib.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Every accessor is an instance method over pref and editor, so callers reach the file through
 * getInstance and whatever handle the most recent setContext installed.
 */
public class PreferencesManager {


    /**
     * Set only by setContext, which replaces the context, preference handle and editor together.
     */
    Context _context;
    SharedPreferences pref;
    /**
     * One Editor shared by every writer, so pending changes from one method are written by
     * whichever apply or commit next runs on it.
     */
    SharedPreferences.Editor editor;


    /**
     * Name of the private preferences file; every key below lives in this one file, so delete
     * wipes all of them at once.
     */
    public static final String PREFERENCES_FILE_NAME = "EmovifreePreferences";
    public static final String KEY_SERVICE_ID = "service_id";
    public static final String KEY_SERVICE_NAME = "serviceName";
    /**
     * Key constants whose names match the setter parameters that store them, which is why those
     * setters qualify the key with the class name.
     */
    public static final String emergencyPhone = "emergencyPhone";
    public static final String KEY_ENTRY_TYPE = "entryType";
    public static final String KEY_SERVICE_ID_B64 = "service_id_b64";
    public static final String COMPANY = "company";
    public static final String ORGANIZATION = "organization";
    public static final String SESSION = "session";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_PHONE_ID = "phone_id";
    public static final String TARGETURL = "targetUrl";
    public static final String TOKEN = "token";
    public static final String APP_VERSION = "app_version";
    public static final String DEVICE_VERSION = "device_version";
    public static final String CLIENTE = "cliente";
    public static final String automaticLoginRoutes = "automaticLoginRoutes";

    public static final String LANGUAGE = "language";
    public static final String lastTrackMessage = "lastTrackMessage";
    public static final String lastTrackDateMessage = "lastTrackDateMessage";
    public static final String serviceManual = "serviceManual";
    public static final String deadManActivated = "deadManActivated";
    public static final String deadManTime = "deadManTime";
    /**
     * The key text here is "true", so getDeadManFinal and setDeadManFinal read and write a
     * preference literally named true; changing this string leaves earlier stored values under the
     * old key.
     */
    public static final String deadManFinal = "true";
    public static final String KEY_SIGNER = "signer";
    public static final String vssperEmp = "vssperEmp";
    public static final String vssperDeleg = "vssperDeleg";
    public static final String vssperCod = "vssperCod";
    /**
     * Private keys, reachable only through the verify getters and setters below.
     */
    private static final String lastNorainaVerify = "lastNorainaVerify";
    private static final String lastLicenceVerify = "lastLicenceVerify";
    public static final String userList = "userList";
    public static final String photoClock = "photoClock";
    public static final String urlCountry = "urlCountry";
    public static final String idCountry = "idCountry";
    public static final String movementSensor = "movementSensor";
    public static final String maxImagesRoundIssues = "maxIssuesRoundIssues";
    public static final String mostrarHistMarcajes = "mostrarHistMarcajes";
    public static final String userExitSignature = "userExitSignature";
    public static final String notificationPermiso = "notificationPermiso";

    //List of users of persRoutes
    public static final String userListPersList = "9";
    //    CORE
    public static final String currentRoundCore = "1";
    /**
     * This key and its neighbouring numeric keys hold serialized state; each must stay distinct
     * from the others and from userListPersList, or two setters would overwrite one another's
     * value.
     */
    public static final String currentCheckpointCore = "2";
    public static final String currentFinalRoundCore = "3";
    public static final String currentFinalCheckpointCore = "4";
    public static final String checkpoint_done = "5";
    public static final String serviceInfo = "6";
    public static final String randomOrderRound = "7";
    public static final String currentRouteCore = "12";

    /**
     * Plain string key for the person tag, read and written as raw text rather than through Gson.
     */
    public static final String personTagRouteMain = "14";


    /**
     * Created eagerly when the class loads, but it holds no preferences until setContext has run.
     */
    private static final PreferencesManager instance = new PreferencesManager();

    public static PreferencesManager getInstance() {
        return instance;
    }

    /**
     * Opens the private file and creates the shared editor, returning this so a call can be
     * chained, for example getInstance().setContext(ctx).getToken(); it must run before any other
     * accessor.
     */
    public PreferencesManager setContext(Context c) {
        this._context = c;
        pref = _context.getSharedPreferences(PreferencesManager.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.apply();
        return this;
    }

    public void delete(){
        // clear marks every key in the file for removal, including user maps and serialized
        // rounds; apply makes in-memory reads see the empty file at once and writes to disk in the
        // background.
        editor.clear();
        editor.apply();
    }

    public void removeElement(String key){
        // apply updates memory immediately, so a commit issued right after it on the same editor,
        // as the removing setters do, sees the key already gone.
        editor.remove(key);
        editor.apply();
    }

    public String getPhoneID() {
        return pref.getString(KEY_PHONE_ID, null);
    }

    public void setPhoneID(String phoneID) {
        // commit writes to disk on the calling thread and returns a success flag, which this and
        // the other setters ignore.
        editor.putString(KEY_PHONE_ID, phoneID).commit();
    }

    public String getTargetUrl() {
        String url = getUrlCountry();
        // Reads the same key as getUrlCountry; when it is unset or empty, an empty string is
        // stored. The original value is still returned, so the first call on a fresh install
        // returns null and later calls return the empty string.
        if(url == null || url.isEmpty()){
            setUrlCountry("");
        }
        return url;
    }

    /**
     * Writes the country URL key, which getTargetUrl reads.
     */
    public void setTargetUrl(String targetUrl) {
        editor.putString(urlCountry, targetUrl).commit();
    }

    public String getCompany() {
        return pref.getString(COMPANY, null);
    }

    public void setCompany(String idEmpresa) {
        editor.putString(COMPANY, idEmpresa).commit();
    }

    public String getOrganization() {
        return pref.getString(ORGANIZATION, null);
    }

    public void setOrganization(String idOrganization) {
        editor.putString(ORGANIZATION, idOrganization).commit();
    }

    public String getPersonTagRouteMain() {
        return pref.getString(personTagRouteMain, null);
    }

    public void setPersonTagRouteMain(String personTag) {
        editor.putString(personTagRouteMain, personTag).commit();
    }

    public void deletePersonTagRouteMain() {
        editor.remove(personTagRouteMain).commit();
    }

    public String getAutomaticLoginRoutes() {
        return pref.getString(automaticLoginRoutes, null);
    }

    public void setAutomaticLoginRoutes(String automaticLogin) {
        editor.putString(automaticLoginRoutes, automaticLogin).commit();
    }


    public String getCliente() {
        return pref.getString(CLIENTE, null);
    }

    public void setCliente(String client) {
        editor.putString(CLIENTE, client).commit();
    }

    public String getToken() {
        return pref.getString(TOKEN, null);

    }

    public void setToken(String token) {
        editor.putString(TOKEN, token).commit();
    }

    public String getSession() {
        return pref.getString(SESSION, null);
    }

    public void setSession(String session) {
        editor.putString(SESSION, session).commit();
    }


    public String getLanguage() {
        return pref.getString(LANGUAGE, null);
    }

    public void setLanguage(String language) {
        editor.putString(LANGUAGE, language).commit();
    }

    public String getAppVersion() {
        return pref.getString(APP_VERSION, null);
    }

    public void setAppVersion(String appVersion) {
        editor.putString(APP_VERSION, appVersion).commit();
    }

    public String getDeviceVersion() {
        return pref.getString(DEVICE_VERSION, null);
    }

    public void setDeviceVersion(String deviceVersion) {
        editor.putString(DEVICE_VERSION, deviceVersion).commit();
    }

    public String getLastVeryNoraina() {
        return pref.getString(lastNorainaVerify, null);
    }

    public void setLastVerifyNoraina(String lastNorainaVerify) {
        editor.putString(PreferencesManager.lastNorainaVerify, lastNorainaVerify).commit();
    }


    public String getLastVerifyLicence() {
        return pref.getString(lastLicenceVerify, null);
    }

    public void setLastVerifyLicence(String lastLicenceVerify) {
        editor.putString(PreferencesManager.lastLicenceVerify, lastLicenceVerify).commit();
    }

    public String getServiceName() {
        String res = pref.getString(KEY_SERVICE_NAME, null);
        if (res == null){
            res = pref.getString(KEY_SERVICE_NAME, null);
        }
        // Unlike the other string getters, an unset service name is returned as the empty string,
        // never null.
        if(res == null) res ="";
        return res;
    }

    public void setServiceName(String serviceName) {
        editor.putString(KEY_SERVICE_NAME, serviceName).commit();
    }

    public void deleteServiceName() {
        editor.remove(KEY_SERVICE_NAME).commit();
    }

    public String getUserName() {
        return pref.getString(KEY_USER_NAME, null);
    }

    public void setUserName(String userName) {
        editor.putString(KEY_USER_NAME, userName).commit();
    }

    public void deleteUserName() {
        editor.remove(KEY_USER_NAME).commit();
    }

    public String getEmergencyPhone() {
        return pref.getString(emergencyPhone, null);
    }

    public void setEmergencyPhone(String emergencyPhone) {
        // The parameter hides the static key constant, so the class name is needed to select the
        // key; without it, the value itself would be used as the key.
        editor.putString(PreferencesManager.emergencyPhone, emergencyPhone).commit();
    }

    public String getLastTrackMessage() {
        return pref.getString(lastTrackMessage, null);
    }

    public void setLastTrackMessage(String lastTrackMessage) {
        editor.putString(PreferencesManager.lastTrackMessage, lastTrackMessage).commit();
    }

    public String getLastTrackDateMessage() {
        return pref.getString(lastTrackDateMessage, null);
    }

    public void setLastTrackDateMessage(String lastTrackDateMessage) {
        editor.putString(PreferencesManager.lastTrackDateMessage, lastTrackDateMessage).commit();
    }

    public String getServiceManual() {
        return pref.getString(serviceManual, null);
    }

    public void setServiceManual(String serviceManual) {
        editor.putString(PreferencesManager.serviceManual, serviceManual).commit();
    }

    public void deleteServiceManual(){
        editor.remove(serviceManual).commit();
    }

    public String getVssperEmp() {
        return pref.getString(vssperEmp, null);
    }

    public void setVssperEmp(String vssperEmp) {
        editor.putString(PreferencesManager.vssperEmp, vssperEmp).commit();
    }


    public String getVssperDeleg() {
        return pref.getString(vssperDeleg, null);
    }

    public void setVssperDeleg(String vssperDeleg) {
        editor.putString(PreferencesManager.vssperDeleg, vssperDeleg).commit();
    }


    public String getVssperCod() {
        return pref.getString(vssperCod, null);
    }

    public void setVssperCod(String vssperCod) {
        editor.putString(PreferencesManager.vssperCod, vssperCod).commit();
    }


    public String getDeadManActivated() {
        return pref.getString(deadManActivated, null);
    }

    public void setDeadManActivated(String deadManActivated) {
        editor.putString(PreferencesManager.deadManActivated, deadManActivated).commit();
    }

    public String getDeadManTime() {
        return pref.getString(deadManTime, null);
    }

    public void setDeadManTime(String deadManTime) {
        editor.putString(PreferencesManager.deadManTime, deadManTime).commit();
    }

    public String getDeadManFinal() {
        return pref.getString(deadManFinal, null);
    }

    public void setDeadManFinal(String deadManFinal) {
        editor.putString(PreferencesManager.deadManFinal, deadManFinal).commit();
    }


    public String getEntryType() {
        // Returns null when no entry type has been stored.
        String result = pref.getString(KEY_ENTRY_TYPE, null);
        if (result == null) {
            result = pref.getString(KEY_ENTRY_TYPE, null);
        }
        return result;
    }

    public void setEntryType(String entryType) {
        // The remove is applied before the put is committed on the same editor, so the stored
        // result is simply the new value; passing null ends with the key removed.
        removeElement(KEY_ENTRY_TYPE);
        editor.putString(KEY_ENTRY_TYPE, entryType).commit();
    }

    public void deleteEntryType(){
        editor.remove(KEY_ENTRY_TYPE).commit();
    }




    public String getServiceID() {
        String result = pref.getString(KEY_SERVICE_ID, null);
        if (result == null) {
            result = pref.getString(KEY_SERVICE_ID, null);
        }
        return result;
    }


    public void setServiceID(String serviceID) {
        // Same remove-then-put pattern as setEntryType; getServiceID returns null until this has
        // run.
        removeElement(KEY_SERVICE_ID);
        editor.putString(KEY_SERVICE_ID, serviceID).commit();
    }

    public String getSigner() {
        String result = pref.getString(KEY_SIGNER, null);
        if (result == null) {
            result = pref.getString(KEY_SIGNER, null);
        }
        return result;
    }

    public void setSigner(String signer) {
        removeElement(KEY_SIGNER);
        editor.putString(KEY_SIGNER, signer).commit();
    }


    public void deleteServiceId(){
        editor.remove(KEY_SERVICE_ID).commit();
    }

    public String getUserID() {
        return pref.getString(KEY_USER_ID, null);
    }

    public void setUserID(String userID) {
        // Same remove-then-put pattern, so the user id key always holds only the most recent
        // value.
        removeElement(KEY_USER_ID);
        editor.putString(KEY_USER_ID, userID).commit();
    }


    public void deleteUserId(){
        editor.remove(KEY_USER_ID).commit();
    }



    public String getServiceIDB64() {
        return pref.getString(KEY_SERVICE_ID_B64, null);
    }


    public void setServiceIDB64(String serviceIDB64) {
        // The encoded service id is kept under its own key, separate from KEY_SERVICE_ID, so the
        // two setters must be kept in step by callers.
        removeElement(KEY_SERVICE_ID_B64);
        editor.putString(KEY_SERVICE_ID_B64, serviceIDB64).commit();
    }


    public void deleteServiceIdBase64(){
        editor.remove(KEY_SERVICE_ID_B64).commit();
    }


    public HashMap<String, String> getUsersList(){
        HashMap<String, String> result = new HashMap<>();
        try {

            // The default is the text "{}", so an unset key parses to an empty object and yields
            // an empty map without reaching the catch block.
            String jsonString = pref.getString(userList,
                    (new JSONObject()).toString());
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keysItr = jsonObject.keys();
            while (keysItr.hasNext()) {
                String key = keysItr.next();
                // Each value is turned into text, so a stored number 5 comes back as the string
                // "5" and a nested object comes back as its JSON text.
                String value = jsonObject.get(key).toString();
                result.put(key, value);
            }
        }catch (Exception e) {
            e.fillInStackTrace();
            // Any parse failure is logged, and the map built so far is returned, which is empty
            // when the stored text was not valid JSON.
            Utils.writeLog("PreferencesManager (getListaUsusarios): " + e.getMessage(), false);
        }

        return result;
    }


    public void setListaUsuarios(HashMap<String,String> userList){

        // The map becomes one JSON object, so for example a key "k1" mapped to "v1" is stored as
        // {"k1":"v1"} and read back unchanged by getUsersList.
        JSONObject jsonObject = new JSONObject(userList);
        String jsonString = jsonObject.toString();
        // The remove and the put are committed as two separate synchronous writes, so for a moment
        // between them the key is absent from the file.
        editor.remove(PreferencesManager.userList).commit();
        editor.putString(PreferencesManager.userList, jsonString).commit();
    }


    public void setListaUsuariosPersRoute(HashMap<String,String> userList){

        JSONObject jsonObject = new JSONObject(userList);
        String jsonString = jsonObject.toString();
        // Same JSON storage as setListaUsuarios but under the numeric key userListPersList, so the
        // two maps never share entries.
        editor.remove(PreferencesManager.userListPersList).commit();
        editor.putString(PreferencesManager.userListPersList, jsonString).commit();

    }


    public HashMap<String,String> getListaUsuariosPersRoute(){

        HashMap<String, String> result = new HashMap<>();
        try {
            // Mirrors getUsersList for the second map: the default is "{}", values are converted
            // to text, and failures are logged.
            String jsonString = pref.getString(userListPersList,
                    (new JSONObject()).toString());
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keysItr = jsonObject.keys();
            while (keysItr.hasNext()) {
                String key = keysItr.next();
                String value = jsonObject.get(key).toString();
                result.put(key, value);
            }
        }catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("PreferencesManager (getListaUsusariosPersRoutes): " +
                    e.getMessage(), false);
        }
        return result;
    }


    public void deleteUserListMulti(){
        // Removes only the first user map; the persRoute map is removed separately by
        // deleteListaUsuariosPersRoute.
        editor.remove(PreferencesManager.userList).commit();
    }


    public void deleteListaUsuariosPersRoute(){
        editor.remove(PreferencesManager.userListPersList).commit();
    }

    public RoundPointDefinition getCurrentCheckpoint() {
        // When nothing is stored, the empty default makes Gson return null, so callers must handle
        // a null checkpoint.
        String checkpointJson = pref.getString(currentCheckpointCore, "");
        Gson gson = new Gson();
        return gson.fromJson(checkpointJson, RoundPointDefinition.class);
    }

    public void setCurrentCheckpoint(RoundPointDefinition checkpoint) {
        // Removing first and then committing leaves only the new serialization under the key.
        removeElement(currentCheckpointCore);
        Gson gson = new Gson();
        // Gson writes a null checkpoint as the text "null", which getCurrentCheckpoint parses back
        // to null.
        String checkpointJson = gson.toJson(checkpoint);
        editor.putString(currentCheckpointCore, checkpointJson).commit();
    }

    public void deleteCurrentCheckpoint(){
        removeElement(currentCheckpointCore);
    }

    public VoRoundDefinition getCurrentRound() {
        String json = pref.getString(currentRoundCore, "");
        Gson gson = new Gson();
        // Returns null when no round is stored, because Gson yields null for the empty default.
        return gson.fromJson(json, VoRoundDefinition.class);
    }

    public void setCurrentRound(VoRoundDefinition currentRound) {
        removeElement(currentRoundCore);
        Gson gson = new Gson();
        String json = gson.toJson(currentRound);
        editor.putString(currentRoundCore, json).commit();
    }


    public void deleteCurrentRound(){
        removeElement(currentRoundCore);
    }


    /**
     * The final checkpoint is stored as a RoundPoints, a different class from the current
     * checkpoint's RoundPointDefinition, so the matching setter must be given the same type.
     */
    public RoundPoints getCurrentFinalCheckpoint() {
        String json = pref.getString(currentFinalCheckpointCore, "");
        Gson gson = new Gson();
        return gson.fromJson(json, RoundPoints.class);
    }

    public VoRouteDefinition getCurrentRoute() {
        String json = pref.getString(currentRouteCore, "");
        Gson gson = new Gson();
        // Returns null until setCurrentRoute has stored a route, or after deleteCurrentRoute.
        return gson.fromJson(json, VoRouteDefinition.class);
    }
    public void setCurrentRoute(VoRouteDefinition currentRoute) {
        removeElement(currentRouteCore);
        Gson gson = new Gson();
        String json = gson.toJson(currentRoute);
        editor.putString(currentRouteCore, json).commit();
    }


    public void deleteCurrentRoute(){
        removeElement(currentRouteCore);
    }

    public void setCurrentFinalCheckpoint(RoundPoints checkpoint) {
        removeElement(currentFinalCheckpointCore);
        Gson gson = new Gson();
        String json = gson.toJson(checkpoint);
        editor.putString(currentFinalCheckpointCore, json).commit();
    }


    public void deleteCurrentFinalCheckpoint(){
        removeElement(currentFinalCheckpointCore);
    }


    /**
     * The final round is stored as a Round, while the current round uses VoRoundDefinition under a
     * different key.
     */
    public Round getCurrentFinalRound() {
        String json = pref.getString(currentFinalRoundCore, "");
        Gson gson = new Gson();
        return gson.fromJson(json, Round.class);
    }

    public void setCurrentFinalRound(Round currentRound) {
        removeElement(currentFinalRoundCore);
        Gson gson = new Gson();
        String json = gson.toJson(currentRound);
        editor.putString(currentFinalRoundCore, json).commit();
    }

    public void deleteCurrentFinalRound(){
        removeElement(currentFinalRoundCore);
    }


    public ArrayList<RoundPointDefinition> getCheckPointDone() {
        Gson gson = new Gson();
        // A TypeToken keeps the element type, so Gson builds RoundPointDefinition objects instead
        // of generic maps; with the empty default the result is null, not an empty list.
        Type type = new TypeToken<ArrayList<RoundPointDefinition>>() {}.getType();
        String json = pref.getString(checkpoint_done, "");
        ArrayList<RoundPointDefinition> checkPointDone = gson.fromJson(json, type);
        return checkPointDone;
    }

    public void setCheckPointDone(ArrayList<RoundPointDefinition> checkPointDone) {
        removeElement(checkpoint_done);
        Gson gson = new Gson();
        String json = gson.toJson(checkPointDone);
        editor.putString(checkpoint_done, json).commit();
    }

    public void deleteCheckpointDone(){
        removeElement(checkpoint_done);
    }


    /**
     * Stored and returned as raw text, with no Gson conversion, unlike the neighbouring numeric
     * keys.
     */
    public String getCurrentServiceInfo() {
        return pref.getString(serviceInfo, null);
    }

    public void setCurrentServiceInfo(String routeJson) {
        editor.putString(serviceInfo, routeJson).commit();
    }

    public void deleteCurrentServiceInfo() {
        editor.remove(serviceInfo).commit();
    }



    public ArrayList<Integer> getRandomOrderRound() {
        Gson gson = new Gson();
        // The TypeToken makes Gson produce Integer elements, so the stored text [3,1,2] comes back
        // as the integers 3, 1 and 2 rather than as doubles; nothing stored gives null.
        Type type = new TypeToken<ArrayList<Integer>>() {}.getType();
        String json = pref.getString(randomOrderRound, "");
        ArrayList<Integer> ordenAleatorio = gson.fromJson(json, type);
        return ordenAleatorio;
    }


    public void setRandomOrderRound(ArrayList<Integer> ordenAleatorio) {
        removeElement(randomOrderRound);
        Gson gson = new Gson();
        String json = gson.toJson(ordenAleatorio);
        editor.putString(randomOrderRound, json).commit();
    }


    public void deleteRandomOrderRound(){
        removeElement(randomOrderRound);
    }

    /**
     * The limit is kept as text, and callers must parse it into a number themselves; the getter
     * returns null when it is unset.
     */
    public String getMaxImagesRoundIssues() {
        return pref.getString(maxImagesRoundIssues, null);
    }

    public void setMaxImagesRoundIssues(String maxImagesIssues) {
        editor.putString(maxImagesRoundIssues, maxImagesIssues).commit();
    }

    public void deleteMaxImagesRoundIssues() {
        editor.remove(maxImagesRoundIssues).commit();
    }

    public String getPhotoClock() {
        return pref.getString(photoClock, null);
    }

    public void setPhotoClock(String photoClock) {
        editor.putString(PreferencesManager.photoClock, photoClock).commit();
    }

    /**
     * Returns null when unset; getTargetUrl relies on this to decide whether to store an empty
     * string.
     */
    public String getUrlCountry() {
        String res = pref.getString(urlCountry, null);
        if(res == null){
            res = pref.getString(urlCountry, null);
        }
        return res;
    }

    public void setUrlCountry(String urlCountry) {
        // Writes the same key as setTargetUrl, so whichever of the two setters runs last decides
        // the URL.
        editor.putString(PreferencesManager.urlCountry, urlCountry).commit();
    }

    public String getIdCountry() {
        return pref.getString(idCountry, null);
    }

    public void setIdCountry(String idCountry) {
        editor.putString(PreferencesManager.idCountry, idCountry).commit();
    }

    /**
     * The remaining getters return null when unset, and each setter commits its string as given.
     */
    public String getNotificationPermiso() {
        return pref.getString(notificationPermiso, null);
    }

    public void setNotificationPermiso(String notificationPermiso) {
        editor.putString(PreferencesManager.notificationPermiso, notificationPermiso).commit();
    }


    public String getMovementSensor() {
        return pref.getString(movementSensor, null);
    }

    public void setMovementSensor(String movementSensor) {
        editor.putString(PreferencesManager.movementSensor, movementSensor).commit();
    }

    public String getMostrarHistorialMarcajes() {
        return pref.getString(mostrarHistMarcajes, null);
    }

    public void setMostrarHistorialMarcajes(String mostrarHistMarcajes) {
        editor.putString(PreferencesManager.mostrarHistMarcajes, mostrarHistMarcajes).commit();
    }

    public String getUserExitSignature() {
        return pref.getString(userExitSignature, null);
    }

    /**
     * Committed synchronously like most setters in this class, so the value is on disk when the
     * call returns.
     */
    public void setUserExitSignature(String userExitSignature) {
        editor.putString(PreferencesManager.userExitSignature, userExitSignature).commit();
    }

}
