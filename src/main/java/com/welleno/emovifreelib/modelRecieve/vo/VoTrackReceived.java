/*
 * Holds one track entry parsed by Gson. The date and hour come as separate strings. The position
 * is spread over latitude, a field filled from the longitude key, and positionPrecision. Person,
 * service, contract and incidence details arrive as text. Every accessor is a plain pass-through,
 * and the numeric fields are primitives, so absent keys read as zero rather than null.
 */
package com.welleno.emovifreelib.modelRecieve.vo;

import com.google.gson.annotations.SerializedName;

public class VoTrackReceived {
    @SerializedName("idReg")
    private String idReg;

    /**
     * trackId is an int, so a value with a fraction, such as 12.5, or one beyond the int range
     * makes Gson reject the parse instead of truncating it.
     */
    @SerializedName("trackId")
    private int trackId;

    /**
     * date and hour are separate Strings with no parsing, so combining, converting or ordering
     * them is left to the caller.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("hour")
    private String hour;

    @SerializedName("serviceTag")
    private String serviceTag;

    @SerializedName("trackType")
    private String trackType;

    @SerializedName("device")
    private String device;

    @SerializedName("contractDescription")
    private String contractDescription;

    @SerializedName("serviceDescription")
    private String serviceDescription;

    @SerializedName("clientName")
    private String clientName;

    /**
     * A missing coordinate reads as 0.0, which cannot be told apart from a real zero coordinate.
     */
    @SerializedName("latitude")
    private double latitude;

    /**
     * The JSON key longitude fills the field named observaciones, so the value is read through
     * getObservaciones and written with setObservaciones; for example, {"longitude": -3.7} gives
     * getObservaciones() == -3.7.
     */
    @SerializedName("longitude")
    private double observaciones;

    @SerializedName("incidenceDescription")
    private String incidenceDescription;

    @SerializedName("incidence")
    private String incidence;

    @SerializedName("personTag")
    private String personTag;

    @SerializedName("company")
    private String company;

    @SerializedName("delegation")
    private String delegation;

    @SerializedName("persona")
    private String persona;

    /**
     * hasImage is an int rather than a boolean, so a JSON true or false makes the parse fail, and
     * an absent key reads as 0.
     */
    @SerializedName("hasImage")
    private int hasImage;

    @SerializedName("personName")
    private String personName;

    /**
     * attachId and INCSAT_ATTACH are separate keys kept in separate fields, and nothing here links
     * them.
     */
    @SerializedName("attachId")
    private String attachId;

    @SerializedName("positionOrigin")
    private String positionOrigin;

    /**
     * Defaults to 0.0 when the key is missing, the same as latitude.
     */
    @SerializedName("positionPrecision")
    private double positionPrecision;

    /**
     * The field and its accessors keep the uppercase key as their name, so the getter is
     * getINCSAT_ATTACH rather than a camel-case form.
     */
    @SerializedName("INCSAT_ATTACH")
    private String INCSAT_ATTACH;

    public String getIdReg() {
        return idReg;
    }

    public void setIdReg(String idReg) {
        this.idReg = idReg;
    }

    public int getTrackId() {
        return trackId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getContractDescription() {
        return contractDescription;
    }

    public void setContractDescription(String contractDescription) {
        this.contractDescription = contractDescription;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Returns the value Gson read from the longitude key.
     */
    public double getObservaciones() {
        return observaciones;
    }

    /**
     * Writes the same field that the longitude key fills during parsing.
     */
    public void setObservaciones(double observaciones) {
        this.observaciones = observaciones;
    }

    public String getIncidenceDescription() {
        return incidenceDescription;
    }

    public void setIncidenceDescription(String incidenceDescription) {
        this.incidenceDescription = incidenceDescription;
    }

    public String getIncidence() {
        return incidence;
    }

    public void setIncidence(String incidence) {
        this.incidence = incidence;
    }

    public String getPersonTag() {
        return personTag;
    }

    public void setPersonTag(String personTag) {
        this.personTag = personTag;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDelegation() {
        return delegation;
    }

    public void setDelegation(String delegation) {
        this.delegation = delegation;
    }

    public String getPersona() {
        return persona;
    }

    public void setPersona(String persona) {
        this.persona = persona;
    }

    /**
     * Returns the raw int, and callers decide which values mean an image exists.
     */
    public int getHasImage() {
        return hasImage;
    }

    public void setHasImage(int hasImage) {
        this.hasImage = hasImage;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public String getPositionOrigin() {
        return positionOrigin;
    }

    public void setPositionOrigin(String positionOrigin) {
        this.positionOrigin = positionOrigin;
    }

    public double getPositionPrecision() {
        return positionPrecision;
    }

    public void setPositionPrecision(double positionPrecision) {
        this.positionPrecision = positionPrecision;
    }

    public String getINCSAT_ATTACH() {
        return INCSAT_ATTACH;
    }

    public void setINCSAT_ATTACH(String INCSAT_ATTACH) {
        this.INCSAT_ATTACH = INCSAT_ATTACH;
    }
}
