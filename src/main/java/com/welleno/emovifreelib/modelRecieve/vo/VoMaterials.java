/*
 * Carries one material row that Gson reads from uppercase JSON keys. The getters and setters only
 * read and write the fields, with no checks or conversion. The identifying keys EQS_EMP,
 * EQS_DELEG, EQS_CTRT and EQS_SERV, plus idReg, match those in VoMaterialsImputables. After them
 * come article, quantity, serial and observation data.
 */
package com.welleno.emovifreelib.modelRecieve.vo;

import com.google.gson.annotations.SerializedName;

public class VoMaterials {

    @SerializedName("EQS_EMP")
    private String company;

    @SerializedName("EQS_DELEG")
    private String delegation;

    @SerializedName("EQS_CTRT")
    private String contract;

    @SerializedName("EQS_SERV")
    private String service;

    @SerializedName("idReg")
    private String idReg;

    /**
     * Held as a double, so a JSON value of 12 arrives as 12.0, and a missing key leaves 0.0.
     */
    @SerializedName("COD_GRUPO_ART")
    private double codeGroupArticle;

    @SerializedName("EQS_ART")
    private String codArticulo;

    @SerializedName("DESC_ART")
    private String descArticulo;

    /**
     * The three int counts default to 0 when their keys are absent, so a 0 cannot be told apart
     * from a missing value. A fractional number such as 2.5 makes Gson fail the whole parse
     * instead of rounding.
     */
    @SerializedName("CANTIDAD")
    private int cantidad;

    @SerializedName("TOTAL_EQUIP")
    private int totalEquip;

    @SerializedName("TOTAL_CONSUM")
    private int totalConsum;

    /**
     * numSerie and observaciones stay null when their keys are absent, unlike the numeric fields,
     * which fall back to zero.
     */
    @SerializedName("EQS_NUM_SERIE")
    private String numSerie;

    @SerializedName("EQS_OBSERV")
    private String observaciones;

    public String getIdReg() {
        return idReg;
    }

    public String getCompany() {
        return company;
    }

    public String getDelegation() {
        return delegation;
    }

    public String getContract() {
        return contract;
    }

    public String getService() {
        return service;
    }

    public double getCodeGroupArticle() {
        return codeGroupArticle;
    }

    public String getCodArticulo() {
        return codArticulo;
    }

    public String getDescArticulo() {
        return descArticulo;
    }

    public int getCantidad() {
        return cantidad;
    }

    public String getNumSerie() {
        return numSerie;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public int getTotalConsum() {
        return totalConsum;
    }

    public int getTotalEquip() {
        return totalEquip;
    }

    public void setIdReg(String idReg) {
        this.idReg = idReg;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDelegation(String delegation) {
        this.delegation = delegation;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setCodeGroupArticle(double codeGroupArticle) {
        this.codeGroupArticle = codeGroupArticle;
    }

    public void setCodArticulo(String codArticulo) {
        this.codArticulo = codArticulo;
    }

    public void setDescArticulo(String descArticulo) {
        this.descArticulo = descArticulo;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setNumSerie(String numSerie) {
        this.numSerie = numSerie;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public void setTotalConsum(int totalConsum) {
        this.totalConsum = totalConsum;
    }

    public void setTotalEquip(int totalEquip) {
        this.totalEquip = totalEquip;
    }
}
