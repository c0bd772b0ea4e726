/*
 * Sends the library's HTTP calls to a JSON backend and turns model objects into JSON request
 * bodies. Most public methods are thin wrappers: they build a URL, sometimes a small body, and
 * hand everything to executeRequest. createRound, createMovStock, createSolicitudMaterial,
 * updateRoute and createTracking only serialize a model to a string and return "" on failure;
 * sending that string is left to the caller. executeRequest opens one HttpURLConnection per call,
 * sets either the X-Auth-* header set or a single Authorization header, writes the body for POST
 * and PUT, reads the reply, and passes status and text to checkResponse. checkResponse turns the
 * backend's errorCode/data/errorMessage envelope into a ServerResponse; no state is kept between
 * calls.
 */
package com.welleno.emovifreelib.connector;

import android.os.StrictMode;
import android.util.Log;

import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelSend.Round;
import com.welleno.emovifreelib.modelSend.Route;
import com.welleno.emovifreelib.modelSend.VoMovStock;
import com.welleno.emovifreelib.modelSend.VoNotification;
import com.welleno.emovifreelib.modelSend.VoSolMat;
import com.welleno.emovifreelib.modelSend.VoTrack;
import com.welleno.emovifreelib.utils.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so calls don't depend on each other and can be made in
 * any order.
 */
public class Requests {
    /**
     * The URL is plain concatenation with no separators added, so server and control must already
     * end with one: server "S/", control "C/" and entity "D1" give
     * "S/C/device-register/control/D1". An empty authorization with basic false selects the X-Auth
     * header branch of executeRequest.
     */
    public static ServerResponse getRegisterDevice(String server, String control, String entity, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            String apiUrl = server+control+"device-register/control/"+entity;
            return executeRequest(apiUrl, "GET", "", company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            // The exception is only re-stamped and logged; it isn't rethrown, so the caller sees
            // only the null below.
            ex.fillInStackTrace();
            Utils.writeLog("Requests (getDevice): "+ex.getMessage(), false);
        }
        // A null result means an exception escaped executeRequest, which is rare because
        // executeRequest turns network and read failures into a status code. Server-side failures
        // come back as a ServerResponse with success false instead.
        return null;
    }

    /**
     * Uses the same URL as getRegisterDevice and differs only in the method. No body is sent
     * because executeRequest writes one only for POST and PUT.
     */
    public static ServerResponse deleteRegisterDevice(String server, String control, String entity, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            String apiUrl = server+control+"device-register/control/"+entity;
            return executeRequest(apiUrl, "DELETE", "", company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (deleteDevice): "+ex.getMessage(), false);
        }
        return null;
    }

    /**
     * The parameter order differs from the two methods above: entity comes after token here, so
     * callers passing arguments by position must follow this signature.
     */
    public static ServerResponse createRegisterDevice(String server, String control, String company, String organization, String app, String token, String entity, String session, String language, String code) {
        try {
            JSONObject data = new JSONObject();
            data.put("device", entity);
            // The body is always two keys, for example {"device":"D1","action":"P"}, with the
            // action fixed to the literal "P".
            data.put("action", "P");

            // Posts to a fixed ".../register" path; the device goes in the body rather than in the
            // URL, as it does for the GET and DELETE calls.
            return executeRequest(server+control+"device-register/control/register", "POST", data.toString(), company, organization, app, token, session, language, code, "", false);
        } catch (JSONException ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (postDevice(JSON)): "+ex.getMessage(), false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (postDevice): "+ex.getMessage(), false);
        }
        return null;
    }

    /**
     * DELETE to "service/resetsession" under server plus control, with an empty body, so only the
     * session-related headers identify what is reset.
     */
    public static ServerResponse resetSession(String server, String control, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            String apiUrl = server+control+"service/resetsession";
            return executeRequest(apiUrl, "DELETE", "", company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (resetSession): "+ex.getMessage(), false);
        }
        return null;
    }

    /**
     * Takes a complete URL instead of composing one, so the caller controls the whole path.
     */
    public static ServerResponse logoutService(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(serviceUrl, "DELETE", "", company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (logoutService): "+ex.getMessage(), false);
        }
        return null;
    }

    /**
     * Passing null as the body is accepted because executeRequest reads jsonToSend only for POST
     * and PUT.
     */
    public static ServerResponse getService(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(serviceUrl, "GET", null, company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (getService): "+ex.getMessage(), false);
        }
        return null;
    }

    /**
     * Behaves the same as getService; the log tag in the handler still reads getService, so
     * failures here can't be told apart from it by tag.
     */
    public static ServerResponse getLicences(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(serviceUrl, "GET", null, company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (getService): "+ex.getMessage(), false);
        }
        return null;
    }

    /**
     * Same GET call as getService, with the same shared log tag.
     */
    public static ServerResponse getTracks(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(serviceUrl, "GET", null, company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (getService): "+ex.getMessage(), false);
        }
        return null;
    }

    /**
     * Same GET call as getService; the URL alone selects the resource.
     */
    public static ServerResponse getTrack(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(serviceUrl, "GET", null, company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (getService): "+ex.getMessage(), false);
        }
        return null;
    }

    /**
     * Same GET call as getService, with the same shared log tag.
     */
    public static ServerResponse getServices(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(serviceUrl, "GET", null, company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (getService): "+ex.getMessage(), false);
        }
        return null;
    }

    /**
     * Despite the parameter name, server is used as the complete URL, with nothing appended.
     */
    public static ServerResponse getWorkRegister(String server, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(server, "GET", null, company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (getService): "+ex.getMessage(), false);
        }
        return null;
    }

    /**
     * Unlike the other wrappers, a failure here is not written to the log; it shows up only as the
     * null return.
     */
    public static ServerResponse getUserData(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(serviceUrl, "GET", "", company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
        return null;
    }

    /**
     * Same behaviour as getUserData: a GET with an empty body, and failures are not logged.
     */
    public static ServerResponse getRoutesPeople(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(serviceUrl, "GET", "", company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
        return null;
    }

    /**
     * Unlike the other wrappers, this adds the separator itself: server "S" and company "X1" give
     * "S/clients/aspcode/X1".
     */
    public static ServerResponse getPodInfo(String server, String company, String token) {
        try {
            String apiUrl = server + "/clients/aspcode/" + company;
            // basic true makes executeRequest skip every X-Auth header and the read timeout, and
            // send token verbatim as the Authorization header, with no scheme prefix added; the
            // empty X-Auth arguments only fill the signature.
            return executeRequest(apiUrl, "GET", "", "", "", "", "", "", "", "", token, true);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (getPodInfo): " + ex.getMessage(), false);
        }
        return null;
    }

    public static ServerResponse getNotificationList(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(serviceUrl, "GET", null, company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (getService): "+ex.getMessage(), false);
        }
        return null;
    }

    public static ServerResponse getNotificationsUsers(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(serviceUrl, "GET", null, company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (getService): "+ex.getMessage(), false);
        }
        return null;
    }

    public static ServerResponse getMateriales(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(serviceUrl, "GET", null, company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (getMateriales): "+ex.getMessage(), false);
        }
        return null;
    }

    public static ServerResponse getMaterialesImputados(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            return executeRequest(serviceUrl, "GET", null, company, organization, app, token, session, language, code, "", false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (getMaterialesImputados): "+ex.getMessage(), false);
        }
        return null;
    }

    //builds the JSON body of a round
    public static String createRound(Round round) {
        // Builds the body as one object with the round fields and a "points" array; each point
        // carries its own "tasks" array and an "incidenceInfo" object. Any failure returns "", so
        // callers must check for an empty string before sending. Because org.json's put removes a
        // key when given null, null getters omit their key instead of sending JSON null.
        try {
            JSONObject data = new JSONObject();
            data.put("serviceTag", round.getServiceTag());
            data.put("userTag", round.getUserTag());
            data.put("roundId", round.getRoundId());
            data.put("description", round.getDescription());
            data.put("device", round.getDevice());

            JSONArray roundJSONArray = new JSONArray();
            // getPoints() is called again on every access, so the list must stay unchanged while
            // the body is built. An empty list yields "points": [].
            for(int i=0; i<round.getPoints().size(); i++) {
                JSONObject roundPoint = new JSONObject();
                roundPoint.put("id", round.getPoints().get(i).getId());
                roundPoint.put("date", round.getPoints().get(i).getDate());
                roundPoint.put("hour", round.getPoints().get(i).getHour());
                roundPoint.put("serviceTag", round.getPoints().get(i).getServiceTag());
                roundPoint.put("personTag", round.getPoints().get(i).getPersonTag());
                roundPoint.put("point", round.getPoints().get(i).getPoint());
                roundPoint.put("pointType", round.getPoints().get(i).getPointType());
                roundPoint.put("incidence", round.getPoints().get(i).getIncidence());
                roundPoint.put("fingerprint", round.getPoints().get(i).getFingerprint());
                roundPoint.put("dateHour", round.getPoints().get(i).getDateHour());
                roundPoint.put("passed", round.getPoints().get(i).getPassed());
                roundPoint.put("round", round.getPoints().get(i).getRound());
                roundPoint.put("device", round.getPoints().get(i).getDevice());
                roundPoint.put("description", round.getPoints().get(i).getDescription());
                roundPoint.put("latitude", round.getPoints().get(i).getLatitude());
                roundPoint.put("longitude", round.getPoints().get(i).getLongitude());
                roundPoint.put("positionPrecision", round.getPoints().get(i).getPositionPrecision());
                roundPoint.put("positionOrigin", round.getPoints().get(i).getPositionOrigin());

                JSONArray taskJSONArray = new JSONArray();
                // Tasks are nested per point; a point with no tasks still gets an empty "tasks"
                // array, because the array is always put after the loop.
                for(int j=0; j<round.getPoints().get(i).getTasks().size(); j++) {
                    JSONObject task = new JSONObject();
                    task.put("roundId", round.getPoints().get(i).getTasks().get(j).getRoundId());
                    task.put("company", round.getPoints().get(i).getTasks().get(j).getCompany());
                    task.put("delegation", round.getPoints().get(i).getTasks().get(j).getDelegation());
                    task.put("contract", round.getPoints().get(i).getTasks().get(j).getContract());
                    task.put("service", round.getPoints().get(i).getTasks().get(j).getService());
                    task.put("date", round.getPoints().get(i).getTasks().get(j).getDate());
                    task.put("device", round.getPoints().get(i).getTasks().get(j).getDevice());
                    task.put("roundCode", round.getPoints().get(i).getTasks().get(j).getRoundCode());
                    task.put("pointCode", round.getPoints().get(i).getTasks().get(j).getPointCode());
                    task.put("taskCode", round.getPoints().get(i).getTasks().get(j).getTaskCode());
                    task.put("description", round.getPoints().get(i).getTasks().get(j).getDescription());
                    task.put("person", round.getPoints().get(i).getTasks().get(j).getPerson());
                    task.put("checked", round.getPoints().get(i).getTasks().get(j).getChecked());

                    // Putting at index j equal to the loop counter fills the array in list order
                    // with no gaps, the same as an append.
                    taskJSONArray.put(j, task);
                }
                roundPoint.put("tasks", taskJSONArray);

                // incidenceInfo is added for every point. If getIncidenceInfo() returns null, the
                // resulting exception is caught by the generic handler and the whole round returns
                // "", not just that point.
                JSONObject incidenceInfo = new JSONObject();
                incidenceInfo.put("rndId", round.getPoints().get(i).getIncidenceInfo().getRndId());
                incidenceInfo.put("rndDate", round.getPoints().get(i).getIncidenceInfo().getRndDate());
                incidenceInfo.put("rndHour", round.getPoints().get(i).getIncidenceInfo().getRndHour());
                incidenceInfo.put("serviceTag", round.getPoints().get(i).getIncidenceInfo().getServiceTag());
                incidenceInfo.put("personTag", round.getPoints().get(i).getIncidenceInfo().getPersonTag());
                incidenceInfo.put("point", round.getPoints().get(i).getIncidenceInfo().getPoint());
                incidenceInfo.put("company", round.getPoints().get(i).getIncidenceInfo().getCompany());
                incidenceInfo.put("delegation", round.getPoints().get(i).getIncidenceInfo().getDelegation());
                incidenceInfo.put("contract", round.getPoints().get(i).getIncidenceInfo().getContract());
                incidenceInfo.put("service", round.getPoints().get(i).getIncidenceInfo().getService());
                incidenceInfo.put("date", round.getPoints().get(i).getIncidenceInfo().getDate());
                incidenceInfo.put("hour", round.getPoints().get(i).getIncidenceInfo().getHour());
                incidenceInfo.put("incidenceId", round.getPoints().get(i).getIncidenceInfo().getIncidenceId());
                incidenceInfo.put("description", round.getPoints().get(i).getIncidenceInfo().getDescription());
                incidenceInfo.put("photo", round.getPoints().get(i).getIncidenceInfo().getPhoto());
                roundPoint.put("incidenceInfo", incidenceInfo);

                // Same indexed put as for tasks, so points keep their list order in the JSON.
                roundJSONArray.put(i, roundPoint);
            }
            data.put("points", roundJSONArray);

            // The complete body, including the photo and fingerprint fields, is written to logcat
            // at info level.
            Log.i("FreeLib", "points: "+data.toString());

            return data.toString();
        } catch (JSONException ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (postRound(JSON)): "+ex.getMessage(), false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (postRound): "+ex.getMessage(), false);
        }
        // The empty string is the only failure signal this builder gives; the log line says which
        // handler ran.
        return "";
    }

    /**
     * Key strings are the wire contract and are used as-is: idReg is lower camel case while the
     * rest are upper case, and they must match the server exactly. The result is a single object,
     * for example {"idReg":...,"CANTIDAD":...}, or "" on failure.
     */
    public static String createMovStock(VoMovStock voMovStock) {
        try {
            JSONObject data = new JSONObject();
            data.put("idReg", voMovStock.getIdReg());
            data.put("COD_GRUPO_ARTICULO", voMovStock.getCodeGroupArticle());
            data.put("COD_ARTICULO", voMovStock.getCodeArticle());
            data.put("FEC_MOVTO", voMovStock.getCodeDateMov());
            data.put("CANTIDAD", voMovStock.getQuantity());
            data.put("MOV_COD_RONDA", voMovStock.getCodRonda());
            data.put("MOV_COD_PUNTO", voMovStock.getCodPunto());

            Log.i("FreeLib", "peticion: "+data.toString());

            // Returns the serialized object rather than sending it; the caller chooses the URL and
            // method.
            return data.toString();
        } catch (JSONException ex) {
            ex.fillInStackTrace();
            // The log tags in both handlers read createRoute, so failures here are logged under
            // that name.
            Utils.writeLog("Requests (createRoute(JSON)): "+ex.getMessage(), false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (createRoute): "+ex.getMessage(), false);
        }
        return "";
    }

    /**
     * Copies every field of the request model under fixed upper-case keys into one flat object.
     * Nothing is nested or validated, and null getters drop their key through org.json's put.
     */
    public static String createSolicitudMaterial(VoSolMat voSolMat) {
        try {
            JSONObject data = new JSONObject();
            data.put("idReg", voSolMat.getIdReg());
            data.put("EQSM_EMP", voSolMat.getCodEmpresa());
            data.put("EQSM_DELEG", voSolMat.getCodDeleg());
            data.put("EQSM_CTRT", voSolMat.getCodCtto());
            data.put("EQSM_SERV", voSolMat.getCodServ());
            data.put("EQSM_APP_ORI", voSolMat.getAppOri());
            data.put("EQSM_SOLICITUD", voSolMat.getNumSol());
            data.put("EQSM_DISPOSITIVO_ORI", voSolMat.getDispoOri());
            data.put("EQSM_EMP_PERSO_ORI", voSolMat.getPersOriEmp());
            data.put("EQSM_DELEG_PERSO_ORI", voSolMat.getPersOriDeleg());
            data.put("EQSM_COD_PERSO_ORI", voSolMat.getPersOriCod());
            data.put("EQSM_FECHA", voSolMat.getFechaSol());
            data.put("EQSM_COD_ART", voSolMat.getCodArt());
            data.put("EQSM_CANT_SOLICITADA", voSolMat.getCantidadSol());
            data.put("EQSM_OBS_SOLICITUD", voSolMat.getObsSol());
            data.put("EQSM_ESTADO", voSolMat.getEstadoSol());
            data.put("EQSM_USU_VALIDACION", voSolMat.getUsuValidacion());
            data.put("EQSM_FCH_VALIDACION", voSolMat.getFchValidacion());
            data.put("EQSM_COD_ART_VALIDACION", voSolMat.getCodArtValidacion());
            data.put("EQSM_CANT_VALIDADA", voSolMat.getCantValidada());
            data.put("EQSM_DESTINO", voSolMat.getDestino());
            data.put("EQSM_COD_ALM", voSolMat.getCodAlm());
            data.put("EQSM_APP_RECEPCION", voSolMat.getAppRecepcion());
            data.put("EQSM_DISPOSITIVO_RECEPCION", voSolMat.getDispRecepcion());
            data.put("EQSM_EMP_PERSO_RECEPCION", voSolMat.getPersRecepEmp());
            data.put("EQSM_DELEG_PERSO_RECEPCION", voSolMat.getPersRecepDeleg());
            data.put("EQSM_COD_PERSO_RECEPCION", voSolMat.getPersRecepCod());
            data.put("EQSM_FCH_RECEPCION", voSolMat.getFechaRecepcion());
            data.put("EQSM_CANT_RECIBIDA", voSolMat.getCantidadRecib());
            data.put("EQSM_OBS_RECEPCION", voSolMat.getObsRecepcion());
            data.put("EQSM_DLG_PROP", voSolMat.getPropDeleg());
            data.put("EQSM_FCH_PROP", voSolMat.getPropFecha());
            data.put("EQSM_NUM_PROP", voSolMat.getPropNum());
            data.put("EQSM_ALCC_DLG_PED", voSolMat.getAlbCompraCabDeleg());
            data.put("EQSM_ALCC_CODPRO_PED", voSolMat.getAlbCompraCabCodPro());
            data.put("EQSM_ALCC_NUMDOC_PED", voSolMat.getAlbCompraCabNumDoc());
            data.put("EQSM_ALCC_FCHDOC_PED", voSolMat.getAlbCompraCabFchDoc());

            Log.i("FreeLib", "peticion: "+data.toString());

            // As with the other builders, the caller sends this string; "" signals that building
            // failed.
            return data.toString();
        } catch (JSONException ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (createRoute(JSON)): "+ex.getMessage(), false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (createRoute): "+ex.getMessage(), false);
        }
        return "";
    }

    /**
     * Flat object of route fields under mixed-language keys, which are the wire contract. The
     * signature, document and client name are sent as "firma", "documento" and "nombreCliente".
     */
    public static String updateRoute(Route route) {
        try {
            JSONObject data = new JSONObject();
            data.put("idReg", route.getIdReg());
            data.put("empresa", route.getEmpresa());
            data.put("delegacion", route.getDelegacion());
            data.put("calendario", route.getCalendario());
            data.put("mes", route.getMes());
            data.put("claseServicio", route.getClaseServicio());
            data.put("contrato", route.getContrato());
            data.put("servicio", route.getServicio());
            data.put("turno", route.getTurno());
            data.put("frecuencia", route.getFrecuencia());
            data.put("diaDef", route.getDiaDef());
            data.put("hhPpto", route.getHhPpto());
            data.put("hhRealizar", route.getHhRealizar());
            data.put("persona", route.getPersona());
            data.put("empPerso", route.getEmpPerso());
            data.put("delegPerso", route.getDelegPerso());
            data.put("tarea", route.getTarea());
            data.put("hhIni", route.getHhIni());
            data.put("hhFin", route.getHhFin());
            data.put("tipoAsign", route.getTipoAsign());
            data.put("detFrec", route.getDetFrec());
            data.put("diasNoServ", route.getDiasNoServ());
            data.put("hhRealizarDesp", route.getHhRealizarDesp());
            data.put("hhIniDesp", route.getHhIniDesp());
            data.put("hhFinDesp", route.getHhFinDesp());
            data.put("codTarea", route.getCodTarea());
            data.put("fchIni", route.getFchIni());
            // The value for this key comes from getTipoAsign(), the same getter used for
            // "tipoAsign" above.
            data.put("tipoAsignDesp", route.getTipoAsign());
            data.put("usuarioUpdate", route.getUsuarioUpdate());
            data.put("fechaUpdate", route.getFechaUpdate());
            data.put("diaDefDefault", route.getDiaDefDefault());
            data.put("turnoPlanif", route.getTurnoPlanif());
            data.put("diasDecalaje", route.getDiasDecalaje());
            data.put("firma", route.getFirmaRuta());
            data.put("documento", route.getDoc());
            data.put("nombreCliente", route.getClientName());

            Log.i("FreeLib", "peticion: "+data.toString());

            // Logged at info level and returned; "" below means a JSON or other failure.
            return data.toString();
        } catch (JSONException ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (createRoute(JSON)): "+ex.getMessage(), false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (createRoute): "+ex.getMessage(), false);
        }
        return "";
    }

    /**
     * Wraps the single track in a JSON array, so the result looks like [{"idReg":...,"date":...}]
     * rather than a bare object. Any receiving endpoint must expect a list.
     */
    public static String createTracking(VoTrack track) {
        try {
            JSONArray data = new JSONArray();

            JSONObject jsTrack = new JSONObject();
            jsTrack.put("idReg", track.getIdReg());
            jsTrack.put("date", track.getDate());
            jsTrack.put("trackType", track.getTrackType());
            jsTrack.put("serviceTag", track.getServiceTag());
            jsTrack.put("device", track.getDevice());
            jsTrack.put("latitude", track.getLatitude());
            jsTrack.put("longitude", track.getLongitude());
            jsTrack.put("incidenceDescription", track.getIncidenceDescription());
            jsTrack.put("incidence", track.getIncidence());
            jsTrack.put("personTag", track.getPersonTag());
            jsTrack.put("positionOrigin", track.getPositionOrigin());
            jsTrack.put("positionPrecision", track.getPositionPrecision());
            jsTrack.put("photo", track.getPhoto());
            jsTrack.put("appVersion", track.getAppVersion());
            jsTrack.put("deviceVersion", track.getDeviceVersion());
            jsTrack.put("deviceLang", track.getDeviceLang());
            jsTrack.put("urlCountry", track.getUrlCountry());
            jsTrack.put("firma", track.getFirma());

            // Only the inner object is logged, so this log line lacks the surrounding brackets of
            // the returned string.
            Log.i("FreeLib", "---> peticion: "+jsTrack.toString());

            // The no-index put appends, so the array always holds exactly one element.
            data.put(jsTrack);

            return data.toString();
        } catch (JSONException ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (createTrack(JSON)): "+ex.getMessage(), false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (createTrack): "+ex.getMessage(), false);
        }
        return "";
    }

    //post a notification
    public static ServerResponse createNotification(String server, String control, String company, String organization, String app, String token, String device, String session, String language, String code, VoNotification voNotification) {
        try {
            JSONObject data = new JSONObject();
            data.put("codEmpresa", voNotification.getCodEmpresa());
            data.put("toUser", voNotification.getToUser());
            data.put("mailFrom", voNotification.getMailFrom());
            data.put("subject", voNotification.getSubject());
            data.put("body", voNotification.getBody());
            data.put("type", voNotification.getType());
            data.put("dateToSend", voNotification.getDateToSend());

            // POST makes executeRequest set Content-Length and write this body before reading the
            // response.
            return executeRequest(server+control+"correos", "POST", data.toString(), company, organization, app, token, session, language, code, "", false);
        } catch (JSONException ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (postDevice(JSON)): "+ex.getMessage(), false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (postDevice): "+ex.getMessage(), false);
        }
        return null;
    }

    //PUT
    public static ServerResponse putStateNotification(String serviceUrl, String company, String organization, String app, String token, String session, String language, String code) {
        try {
            JSONObject data = new JSONObject();
            data.put("estado", "0");

            // PUT takes the same body-writing branch in executeRequest as POST.
            return executeRequest(serviceUrl, "PUT", data.toString(), company, organization, app, token, session, language, code, "", false);
        } catch (JSONException ex) {
            ex.fillInStackTrace();
            // The log tags here are copied from the device methods, so failures are logged as
            // postDevice.
            Utils.writeLog("Requests (postDevice(JSON)): "+ex.getMessage(), false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            Utils.writeLog("Requests (postDevice): "+ex.getMessage(), false);
        }
        return null;
    }

    //Main request method
    public static ServerResponse executeRequest(String targetUrl, String type, String jsonToSend, String company, String organization, String app, String token, String session, String language, String code, String authorization, boolean basic) throws Exception {
        // permitAll lifts StrictMode's ban on network access for the current thread, including the
        // main thread. It stays set on that thread after this method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // 500 stays as the status when a failure is caught before a response code is read and the
        // handler doesn't overwrite it.
        int status = 500;
        StringBuffer response = new StringBuffer();
        HttpURLConnection conn = null;
        // Stays "" when reading fails, so checkResponse then parses an empty string.
        String results = "";

        try {
            Log.d("FreeLib", "//** ------------------------------------------------------------ **//");
            Log.d("FreeLib", "targetUrl: "+targetUrl);
            Log.d("FreeLib", "tipo: "+type);
            Log.d("FreeLib", "X-Auth-Company: "+company);
            Log.d("FreeLib", "X-Auth-Organization: "+organization);
            Log.d("FreeLib", "X-Auth-App: "+app);
            // Token, session and Authorization values are masked in the log; the other header
            // values are logged in clear.
            Log.d("FreeLib", "X-Auth-Token: ***");
            Log.d("FreeLib", "X-Auth-Session: ***");
            Log.d("FreeLib", "X-Auth-Language: "+language);
            Log.d("FreeLib", "X-Auth-Code: "+code);
            Log.d("FreeLib", "Authorization: ***");

            URL url = new URL(targetUrl);
            conn = (HttpURLConnection) url.openConnection();

            // Two header sets: the default sends JSON with charset plus seven X-Auth headers;
            // basic mode sends only Content-Type and Authorization.
            if(!basic) {
                conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                conn.setRequestMethod(type);
                conn.setRequestProperty("X-Auth-Company", company);
                conn.setRequestProperty("X-Auth-Organization", organization);
                conn.setRequestProperty("X-Auth-App", app);
                conn.setRequestProperty("X-Auth-Token", token);
                conn.setRequestProperty("X-Auth-Session", session);
                conn.setRequestProperty("X-Auth-Language", language);
                conn.setRequestProperty("X-Auth-Code", code);
                // 90000 ms is a 90-second read timeout, set only in this branch; basic mode and
                // the connect phase keep the connection's defaults.
                conn.setReadTimeout(90000);
            } else {
                conn.setRequestMethod(type);
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("Authorization", authorization);
            }

            // Only POST and PUT send a body; every other method ignores jsonToSend, which is why
            // the GET wrappers can pass null.
            boolean isPost = type.equals("POST");
            if(isPost || type.equals("PUT")) {
                conn.setRequestProperty("Content-Length", Integer.toString(jsonToSend.getBytes().length));
                // setDoOutput must be true before getOutputStream is called, or the stream can't
                // be opened for writing.
                conn.setDoOutput(true);

                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(wr, "UTF-8"));
                writer.write(jsonToSend);
                // Closing the writer flushes the UTF-8 text into the connection before the
                // response is requested.
                writer.close();
                wr.close();
            }

            // If reading the status throws, it is logged and read once more. If that second read
            // also throws, the outer handler sets 523.
            try {
                status = conn.getResponseCode();
            } catch (Exception ex) {
                Utils.writeLog("Requests (executeRequest(status)): "+ex.getMessage(), false);
                status = conn.getResponseCode();
            }

            BufferedReader rd;
            String line;
            // Every 2xx code is read from the input stream. Every other code is read from the
            // error stream. getErrorStream can return null when there is no body,
            // which leads to the generic 523 path.
            if (status >= HttpURLConnection.HTTP_OK && status < HttpURLConnection.HTTP_MULT_CHOICE) {
                rd = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            }
            else{
                rd = new BufferedReader(new InputStreamReader(conn.getErrorStream(), "UTF-8"));
            }
            // readLine drops line breaks, so a multi-line reply is joined into one line; JSON
            // parsing doesn't depend on them.
            while((line = rd.readLine()) != null) {
                response.append(line);
            }
            rd.close();
            results = response.toString();
        } catch (UnknownHostException e) {
            e.fillInStackTrace();
            Utils.writeLog("Requests (executeRequest(File)): "+e.getMessage(), false);
            status = 404;
        } catch (FileNotFoundException e) {
            e.fillInStackTrace();
            Utils.writeLog("Requests (executeRequest(File)): "+e.getMessage(), false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            status = 523;
        } finally {
            if(conn != null) {
                conn.disconnect();
            }
        }
        Log.d("FreeLib", "-----------> status: "+status);
        Log.d("FreeLib", "-----------> respuesta: "+results);
        // Every path reaches this line, so callers always get a ServerResponse from here unless
        // something outside the try throws.
        return checkResponse(status, results);
    }

    /**
     * The outcome is decided by the body's "errorCode", not the HTTP status: "0" or "200" counts
     * as success and fills data; any other value fills errorCode and errorMessage. A 2xx reply
     * whose body carries another errorCode is therefore a failure.
     */
    private static ServerResponse checkResponse(int status, String response) {
        ServerResponse temp = new ServerResponse();

        // The HTTP status is stored as text first, so it is present even when parsing the body
        // fails below.
        temp.setStatus(Integer.toString(status));

        try {
            // Utils.getJSONValue is called again for each field, so the response string is looked
            // up up to three times per call.
            if(Utils.getJSONValue(response, "errorCode").equals("0") || Utils.getJSONValue(response, "errorCode").equals("200")) {
                temp.setSuccess(true);
                temp.setErrorCode(Utils.getJSONValue(response, "errorCode"));
                temp.setData(Utils.getJSONValue(response, "data"));
            } else {
                temp.setSuccess(false);
                temp.setErrorCode(Utils.getJSONValue(response, "errorCode"));
                temp.setErrorMessage(Utils.getJSONValue(response, "errorMessage"));
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("CoreLib (checkResponse): "+e.getMessage(), false);
        }

        Log.d("FreeLib", "//** ------------------------------------------------------------ **//");
        return temp;
    }
}
