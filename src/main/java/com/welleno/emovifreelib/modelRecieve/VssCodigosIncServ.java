package com.welleno.emovifreelib.modelRecieve;

import com.google.gson.annotations.SerializedName;

/**
 * Incidence or alarm code of a service; the element type of serviceCodeIncidences,
 * roundCodeIncidences and alarms.
 */
public class VssCodigosIncServ {

    /**
     * Shared by three lists; all fields are text and null when their key is absent.
     */
    @SerializedName("idReg")
    private String idReg;

    @SerializedName("incidenceCode")
    private String incidenceCode;

    @SerializedName("description")
    private String description;

    public String getIdReg() {
        return idReg;
    }

    public String getIncidenceCode() {
        return incidenceCode;
    }

    public String getDescription() {
        return description;
    }
}
