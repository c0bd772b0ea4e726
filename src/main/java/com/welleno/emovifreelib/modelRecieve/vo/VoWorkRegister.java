/*
 * Holds one record that Gson maps from the keys idReg, FECHA_JORNADA, TIPO_MARCAJE, HORA_MARCAJE,
 * ORIGEN_MARCAJE and FECHA_JORNADA_MARCAJE. Every value, dates and times included, is kept as a
 * String and exposed through plain getters and setters.
 */
package com.welleno.emovifreelib.modelRecieve.vo;

import com.google.gson.annotations.SerializedName;

public class VoWorkRegister {

    @SerializedName("idReg")
    private String idReg;
    /**
     * FECHA_JORNADA and FECHA_JORNADA_MARCAJE are two distinct keys stored in two fields, and
     * neither is parsed, so any date comparison or conversion happens in the caller.
     */
    @SerializedName("FECHA_JORNADA")
    private String fechaJornada;
    /**
     * TIPO_MARCAJE and ORIGEN_MARCAJE are Strings, so Gson keeps a numeric code as text; for
     * example, 2 becomes "2", and a missing key gives null.
     */
    @SerializedName("TIPO_MARCAJE")
    private String tipoMarcaje;
    @SerializedName("HORA_MARCAJE")
    private String horaMarcaje;
    @SerializedName("ORIGEN_MARCAJE")
    private String origenMarcaje;
    @SerializedName("FECHA_JORNADA_MARCAJE")
    private String fechaJornadaMarcaje;


    public String getIdReg() {
        return idReg;
    }

    public void setIdReg(String idReg) {
        this.idReg = idReg;
    }

    public String getFechaJornada() {
        return fechaJornada;
    }

    public void setFechaJornada(String fechaJornada) {
        this.fechaJornada = fechaJornada;
    }

    public String getTipoMarcaje() {
        return tipoMarcaje;
    }

    public void setTipoMarcaje(String tipoMarcaje) {
        this.tipoMarcaje = tipoMarcaje;
    }

    public String getHoraMarcaje() {
        return horaMarcaje;
    }

    public void setHoraMarcaje(String horaMarcaje) {
        this.horaMarcaje = horaMarcaje;
    }

    public String getOrigenMarcaje() {
        return origenMarcaje;
    }

    public void setOrigenMarcaje(String origenMarcaje) {
        this.origenMarcaje = origenMarcaje;
    }

    public String getFechaJornadaMarcaje() {
        return fechaJornadaMarcaje;
    }

    public void setFechaJornadaMarcaje(String fechaJornadaMarcaje) {
        this.fechaJornadaMarcaje = fechaJornadaMarcaje;
    }
}
