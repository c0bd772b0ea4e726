package com.welleno.emovifreelib.modelRecieve.vo;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the services list; every field is text and stays null when its key is absent.
 */
public class VoServices {

    /**
     * Filled by Gson through reflection; any getter may return null.
     */
    @SerializedName("serviceDescription")
    private String serviceDescription;

    @SerializedName("clientName")
    private String clientName;

    @SerializedName("localizationName")
    private String localizationName;

    @SerializedName("situation")
    private String situation;

    /**
     * The JSON key is "origen"; changing the annotation breaks the mapping.
     */
    @SerializedName("origen")
    private String origen;

    /**
     * Manual identifier of the service, passed on as the serviceTag extra; may be null or empty.
     */
    @SerializedName("serviceIdManual")
    private String serviceIdManual;

    @SerializedName("taskDesc")
    private String taskDesc;

    /**
     * Calendar year, month and day arrive as separate strings.
     */
    @SerializedName("cal")
    private String cal;

    @SerializedName("mes")
    private String mes;

    @SerializedName("dia")
    private String dia;

    /**
     * Start and end dates stay as the server's text; nothing here parses or checks their format.
     */
    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("observations")
    private String observations;

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getClientName() {
        return clientName;
    }

    public String getLocalizationName() {
        return localizationName;
    }

    public String getSituation() {
        return situation;
    }

    public String getOrigen() {
        return origen;
    }

    public String getServiceIdManual() {
        return serviceIdManual;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getCal() {
        return cal;
    }

    public String getMes() {
        return mes;
    }

    public String getDia() {
        return dia;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getObservations() {
        return observations;
    }
}
