/*
 * Carries one tracking event as eighteen String fields. The only constructor sets all of them at
 * once, and each can then be read or replaced through its own getter and setter. No value is
 * parsed or checked, so coordinates, dates, versions and the rest keep whatever text the caller
 * passes. Unlike the request record beside it, no field carries a serialization annotation.
 */
package com.welleno.emovifreelib.modelSend;

public class VoTrack {

    private String idReg;
    private String date;
    private String trackType;
    private String serviceTag;
    private String device;
    /**
     * Held as text, so a value outside -90 to 90 is never rejected, and an empty or null String is
     * stored as given. The same holds for longitude.
     */
    private String latitude;
    private String longitude;
    private String incidenceDescription;
    private String incidence;
    private String personTag;
    private String positionOrigin;
    private String positionPrecision;
    private String photo;
    private String appVersion;
    private String deviceVersion;
    private String deviceLang;
    private String urlCountry;
    private String firma;


    /**
     * Takes all eighteen values positionally, in declaration order. Because every parameter is a
     * String, swapping neighbours such as latitude and longitude, or incidenceDescription and
     * incidence, still compiles and stores each value in the other field. There is no no-argument
     * constructor, so new VoTrack() does not compile.
     */
    public VoTrack(String idReg, String date, String trackType, String serviceTag, String device, String latitude, String longitude, String incidenceDescription, String incidence, String personTag, String positionOrigin, String positionPrecision, String photo, String appVersion, String deviceVersion, String deviceLang, String urlCountry, String firma) {
        this.idReg = idReg;
        this.date = date;
        this.trackType = trackType;
        this.serviceTag = serviceTag;
        this.device = device;
        this.latitude = latitude;
        this.longitude = longitude;
        this.incidenceDescription = incidenceDescription;
        this.incidence = incidence;
        this.personTag = personTag;
        this.positionOrigin = positionOrigin;
        this.positionPrecision = positionPrecision;
        this.photo = photo;
        this.appVersion = appVersion;
        this.deviceVersion = deviceVersion;
        this.deviceLang = deviceLang;
        this.urlCountry = urlCountry;
        this.firma = firma;
    }

    /**
     * Accessor pairs run in alphabetical order of field name rather than declaration order. Each
     * pair only reads or replaces one field, with no check.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDeviceLang() {
        return deviceLang;
    }

    public void setDeviceLang(String deviceLang) {
        this.deviceLang = deviceLang;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getIdReg() {
        return idReg;
    }

    public void setIdReg(String idReg) {
        this.idReg = idReg;
    }

    public String getIncidence() {
        return incidence;
    }

    public void setIncidence(String incidence) {
        this.incidence = incidence;
    }

    public String getIncidenceDescription() {
        return incidenceDescription;
    }

    public void setIncidenceDescription(String incidenceDescription) {
        this.incidenceDescription = incidenceDescription;
    }

    /**
     * Returns the stored text. Callers that need a number must parse it themselves and handle a
     * null or non-numeric value.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPersonTag() {
        return personTag;
    }

    public void setPersonTag(String personTag) {
        this.personTag = personTag;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPositionOrigin() {
        return positionOrigin;
    }

    public void setPositionOrigin(String positionOrigin) {
        this.positionOrigin = positionOrigin;
    }

    public String getPositionPrecision() {
        return positionPrecision;
    }

    public void setPositionPrecision(String positionPrecision) {
        this.positionPrecision = positionPrecision;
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

    public String getUrlCountry() {
        return urlCountry;
    }

    public void setUrlCountry(String urlCountry) {
        this.urlCountry = urlCountry;
    }

    /**
     * firma comes last in both the constructor and the accessors. Its setter, like the rest,
     * accepts null and empty Strings.
     */
    public String getFirma() {
        return firma;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }
}
