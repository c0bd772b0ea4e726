/*
 * Holds the service and contract data received as JSON, with each field bound to its JSON key by
 * Gson's SerializedName, so a Gson parse fills the fields with no mapping code. getInstance also
 * hands out one shared object, so different parts of the program can read and write the same
 * service state through the getters and setters. Gson builds new objects when it parses, so parsed
 * data reaches the shared instance only when it is copied in with the setters. Nothing here
 * checks, copies or converts values: each getter returns exactly what was stored.
 */
package com.welleno.emovifreelib.modelRecieve;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VoService {

    /**
     * Each SerializedName value must match the JSON key exactly. Renaming the Java field is
     * harmless, but changing the annotation's string means that key is no longer read.
     */
    @SerializedName("service")
    private String service;
    @SerializedName("serviceDescription")
    private String serviceDescription;
    /**
     * These service incidences, the round incidences and the alarms share the element type
     * VssCodigosIncServ. A key absent from the JSON leaves its list null rather than empty, so
     * callers must check for null before iterating.
     */
    @SerializedName("serviceCodeIncidences")
    private ArrayList<VssCodigosIncServ> serviceCodeIncidences;
    @SerializedName("roundCodeIncidences")
    private ArrayList<VssCodigosIncServ> roundCodeIncidences;
    @SerializedName("routes")
    private ArrayList<VoRouteDefinition> routes;
    @SerializedName("rounds")
    private ArrayList<VoRoundDefinition> rounds;
    @SerializedName("serviceJobs")
    private ArrayList<VoVssContratosServTrab> serviceJobs;

    @SerializedName("alarms")
    private ArrayList<VssCodigosIncServ> alarms;


    /**
     * Client, company and contract details are top-level keys of the same JSON object as the
     * service. They are read straight into these fields and not from a nested object.
     */
    @SerializedName("client")
    private String client;
    @SerializedName("clientName")
    private String clientName;
    @SerializedName("company")
    private String company;
    @SerializedName("contract")
    private String contract;
    @SerializedName("contractDescription")
    private String contractDescription;
    @SerializedName("contractId")
    private String contractId;
    /**
     * deadMan and deadManActivated, like manual, geoposition, photoClock and notifications below,
     * stay raw strings. No boolean or number conversion happens here, so callers must interpret
     * the text themselves.
     */
    @SerializedName("deadMan")
    private String deadMan;
    @SerializedName("deadManActivated")
    private String deadManActivated;
    @SerializedName("delegation")
    private String delegation;
    @SerializedName("idReg")
    private String idReg;
    @SerializedName("notices")
    private ArrayList<NoticeSMS> notices;
    @SerializedName("manual")
    private String manual;
    @SerializedName("geoposition")
    private String geoposition;
    @SerializedName("photoClock")
    private String photoClock;

    @SerializedName("notifications")
    private String notifications;

    /**
     * The instance is created when the class loads and, being final, is never replaced, so
     * getInstance always returns the same object. Its fields start null until setters fill them.
     * Being static, Gson skips this field by default when parsing or writing JSON.
     */
    private static final VoService instance = new VoService();

    public static VoService getInstance(){
        return instance;
    }

    public ArrayList<VssCodigosIncServ> getAlarms() {
        return alarms;
    }

    /**
     * Like the other list setters, this one stores the caller's list itself, not a copy. Later
     * changes to that list show up through getAlarms for every user of the shared instance.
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

    public String getManual() { return manual; }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public String getGeoposition() { return geoposition; }

    public void setGeoposition(String geoposition) {
        this.geoposition = geoposition;
    }

    public String getPhotoClock() { return photoClock; }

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

    /**
     * notifications is a single string, while notices holds a list of NoticeSMS. They come from
     * separate JSON keys, and neither is derived from the other.
     */
    public String getNotifications() { return notifications; }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }
}
