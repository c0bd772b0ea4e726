/*
 * Holds a reduced material record: the same four identifying keys and idReg as VoMaterials, plus
 * the EQS_ART and DESC_ART pair that VoMaterials also maps, but no quantities, totals, serial or
 * observations. Gson skips JSON keys that have no matching field. So a VoMaterials-shaped object
 * can be parsed into this type, and its extra keys are dropped.
 */
package com.welleno.emovifreelib.modelRecieve.vo;

import com.google.gson.annotations.SerializedName;

public class VoMaterialsImputables {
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
     * Both article fields are Strings, so Gson keeps a numeric EQS_ART as its text; for example,
     * 1050 becomes "1050".
     */
    @SerializedName("EQS_ART")
    private String codArticulo;

    @SerializedName("DESC_ART")
    private String descArticulo;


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

    public String getCodArticulo() {
        return codArticulo;
    }

    public String getDescArticulo() {
        return descArticulo;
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

    public void setCodArticulo(String codArticulo) {
        this.codArticulo = codArticulo;
    }

    public void setDescArticulo(String descArticulo) {
        this.descArticulo = descArticulo;
    }

}
