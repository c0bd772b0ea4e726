/*
 * Models one service record parsed by Gson from the JSON under DataService.data. It holds identity
 * strings for company, client, delegation and contract, several settings kept as raw strings, and
 * lists of notices, incidence codes, jobs, rounds, routes and alarms. The getters and setters pass
 * values straight through, with no validation or copying. Besides the objects Gson builds, the
 * class keeps one shared instance, created at class load and reached through getInstance.
 */
package com.welleno.emovifreelib.modelRecieve.vo;

import com.welleno.emovifreelib.modelRecieve.NoticeSMS;
import com.welleno.emovifreelib.modelRecieve.VoRoundDefinition;
import com.welleno.emovifreelib.modelRecieve.VoRouteDefinition;
import com.welleno.emovifreelib.modelRecieve.VoVssContratosServTrab;
import com.welleno.emovifreelib.modelRecieve.VssCodigosIncServ;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VoService {
    /**
     * Created once when the class loads and returned by getInstance. Gson skips static fields, so
     * parsing never fills this object, and it stays separate from every VoService that Gson
     * builds. Its values come only from setter calls or direct field writes.
     */
    private static final VoService instance = new VoService();

    /**
     * Most fields are public, so code may write them directly and bypass the setters. Only service
     * and manual are private and must be reached through their accessors.
     */
    @SerializedName("company")
    public String company;

    @SerializedName("client")
    public String client;

    @SerializedName("delegation")
    public String delegation;

    @SerializedName("contract")
    public String contract;

    @SerializedName("clientName")
    public String clientName;

    @SerializedName("contractId")
    public String contractId;

    @SerializedName("contractDescription")
    public String contractDescription;

    @SerializedName("service")
    private String service;

    @SerializedName("serviceDescription")
    public String serviceDescription;

    /**
     * notifications, deadMan and deadManActivated are kept as raw Strings with no parsing, so
     * callers interpret the text themselves. A missing key leaves null.
     */
    @SerializedName("notifications")
    public String notifications;

    @SerializedName("idReg")
    public String idReg;

    @SerializedName("deadMan")
    public String deadMan;

    @SerializedName("deadManActivated")
    public String deadManActivated;

    /**
     * Each list field is an ArrayList that stays null when its key is absent and becomes an empty
     * list when the JSON array is empty; callers need to handle both cases.
     */
    @SerializedName("notices")
    public ArrayList<NoticeSMS> notices;

    /**
     * serviceCodeIncidences, roundCodeIncidences and alarms share the element type
     * VssCodigosIncServ and are told apart only by their JSON key.
     */
    @SerializedName("serviceCodeIncidences")
    public ArrayList<VssCodigosIncServ> serviceCodeIncidences;

    @SerializedName("roundCodeIncidences")
    public ArrayList<VssCodigosIncServ> roundCodeIncidences;

    /**
     * consumosGeneral, consumosPuntoRonda and tareasPuntosRondaPlanificados are Strings, so Gson
     * stores a JSON number or boolean here as its text, for example true becomes "true".
     */
    @SerializedName("consumosGeneral")
    public String consumosGeneral;

    @SerializedName("consumosPuntoRonda")
    public String consumosPuntoRonda;

    @SerializedName("tareasPuntosRondaPlanificados")
    public String tareasPuntosRondaPlanificados;

    @SerializedName("serviceJobs")
    public ArrayList<VoVssContratosServTrab> serviceJobs;

    @SerializedName("rounds")
    public ArrayList<VoRoundDefinition> rounds;

    @SerializedName("routes")
    public ArrayList<VoRouteDefinition> routes;

    @SerializedName("alarms")
    public ArrayList<VssCodigosIncServ> alarms;

    /**
     * manual is private like service, so outside code reads it only through getManual and writes
     * it only through setManual.
     */
    @SerializedName("manual")
    private String manual;

    @SerializedName("geoposition")
    public String geoposition;

    @SerializedName("photoClock")
    public String photoClock;

    /**
     * The JSON key mostrarRegJor differs from the field name. The field can be renamed without
     * effect, but the annotation must keep the key unchanged.
     */
    @SerializedName("mostrarRegJor")
    public String mostrarRegistroJornada;

    @SerializedName("firmaSalida")
    public String firmaSalida;

    /**
     * Returns the shared static object, not the one held by a parsed DataService, so reading it
     * after a parse gives whatever was last set on it directly.
     */
    public static VoService getInstance() {
        return instance;
    }

    /**
     * The list getters return the stored ArrayList itself, so adding or removing elements through
     * the result changes this object.
     */
    public ArrayList<VssCodigosIncServ> getAlarms() {
        return alarms;
    }

    /**
     * Setters store the given reference, so later changes the caller makes to that list also show
     * up here.
     */
    public void setAlarms(ArrayList<VssCodigosIncServ> alarms) {
        this.alarms = alarms;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public String getGeoposition() {
        return geoposition;
    }

    public void setGeoposition(String geoposition) {
        this.geoposition = geoposition;
    }

    public String getPhotoClock() {
        return photoClock;
    }

    public void setPhotoClock(String photoClock) {
        this.photoClock = photoClock;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getContractDescription() {
        return contractDescription;
    }

    public void setContractDescription(String contractDescription) {
        this.contractDescription = contractDescription;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getDeadMan() {
        return deadMan;
    }

    public void setDeadMan(String deadMan) {
        this.deadMan = deadMan;
    }

    public String getDeadManActivated() {
        return deadManActivated;
    }

    public void setDeadManActivated(String deadManActivated) {
        this.deadManActivated = deadManActivated;
    }

    public String getDelegation() {
        return delegation;
    }

    public void setDelegation(String delegation) {
        this.delegation = delegation;
    }

    public String getIdReg() {
        return idReg;
    }

    public void setIdReg(String idReg) {
        this.idReg = idReg;
    }

    public ArrayList<NoticeSMS> getNotices() {
        return notices;
    }

    public void setNotices(ArrayList<NoticeSMS> notices) {
        this.notices = notices;
    }

    public ArrayList<VssCodigosIncServ> getRoundCodeIncidences() {
        return roundCodeIncidences;
    }

    public void setRoundCodeIncidences(ArrayList<VssCodigosIncServ> roundCodeIncidences) {
        this.roundCodeIncidences = roundCodeIncidences;
    }

    public ArrayList<VoRoundDefinition> getRounds() {
        return rounds;
    }

    public void setRounds(ArrayList<VoRoundDefinition> rounds) {
        this.rounds = rounds;
    }

    public ArrayList<VoRouteDefinition> getRoutes() {
        return routes;
    }

    public void setRoutes(ArrayList<VoRouteDefinition> routes) {
        this.routes = routes;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public ArrayList<VssCodigosIncServ> getServiceCodeIncidences() {
        return serviceCodeIncidences;
    }

    public void setServiceCodeIncidences(ArrayList<VssCodigosIncServ> serviceCodeIncidences) {
        this.serviceCodeIncidences = serviceCodeIncidences;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public ArrayList<VoVssContratosServTrab> getServiceJobs() {
        return serviceJobs;
    }

    public void setServiceJobs(ArrayList<VoVssContratosServTrab> serviceJobs) {
        this.serviceJobs = serviceJobs;
    }

    public String getNotifications() {
        return notifications;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public String getConsumosGeneral() {
        return consumosGeneral;
    }

    public void setConsumosGeneral(String consumosGeneral) {
        this.consumosGeneral = consumosGeneral;
    }

    public String getConsumosPuntoRonda() {
        return consumosPuntoRonda;
    }

    public void setConsumosPuntoRonda(String consumosPuntoRonda) {
        this.consumosPuntoRonda = consumosPuntoRonda;
    }

    public String getTareasPuntosRondaPlanificados() {
        return tareasPuntosRondaPlanificados;
    }

    public void setTareasPuntosRondaPlanificados(String tareasPuntosRondaPlanificados) {
        this.tareasPuntosRondaPlanificados = tareasPuntosRondaPlanificados;
    }

    public String getMostrarRegistroJornada() {
        return mostrarRegistroJornada;
    }

    public void setMostrarRegistroJornada(String mostrarRegistroJornada) {
        this.mostrarRegistroJornada = mostrarRegistroJornada;
    }

    public String getFirmaSalida() {
        return firmaSalida;
    }

    public void setFirmaSalida(String firmaSalida) {
        this.firmaSalida = firmaSalida;
    }
}
