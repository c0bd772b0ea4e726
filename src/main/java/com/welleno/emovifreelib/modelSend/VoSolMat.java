/*
 * Holds one request record as a Gson-mapped value object. Each @SerializedName annotation fixes
 * the JSON key used both when the object is written and when it is read back, so renaming a Java
 * field leaves the JSON unchanged, while editing a key string changes what is sent and accepted.
 * The fields fall into blocks by key: the first block describes the request itself, followed by
 * the _VALIDACION, _RECEPCION, _PROP and EQSM_ALCC_ keys. The 14-argument constructor fills only
 * part of the first block. Every other field is filled through its setter or by Gson.
 */
package com.welleno.emovifreelib.modelSend;

import com.google.gson.annotations.SerializedName;

public class VoSolMat {

    /**
     * The only key without the EQSM_ prefix, spelled the same as the field. It is not a
     * constructor parameter, so it stays null until setIdReg or Gson supplies it.
     */
    @SerializedName(value = "idReg")
    private String idReg;
    @SerializedName(value = "EQSM_EMP")
    private String codEmpresa;
    @SerializedName(value = "EQSM_DELEG")
    private String codDeleg;
    @SerializedName(value = "EQSM_CTRT")
    private String codCtto;
    @SerializedName(value = "EQSM_SERV")
    private String codServ;
    @SerializedName(value = "EQSM_APP_ORI")
    private String appOri;
    /**
     * Also left out of the constructor. With Gson's default settings a null String is dropped from
     * the written JSON rather than sent as null, so a freshly constructed record carries no
     * EQSM_SOLICITUD key at all.
     */
    @SerializedName(value = "EQSM_SOLICITUD")
    private String numSol;
    @SerializedName(value = "EQSM_DISPOSITIVO_ORI")
    private String dispoOri;
    @SerializedName(value = "EQSM_EMP_PERSO_ORI")
    private String persOriEmp;
    @SerializedName(value = "EQSM_DELEG_PERSO_ORI")
    private String persOriDeleg;
    @SerializedName(value = "EQSM_COD_PERSO_ORI")
    private String persOriCod;
    /**
     * Dates here and in the other date fields are plain Strings, so no format is parsed or
     * checked, and whatever text is set is written out as is.
     */
    @SerializedName(value = "EQSM_FECHA")
    private String fechaSol;
    @SerializedName(value = "EQSM_COD_ART")
    private String codArt;
    /**
     * A primitive int, so it is never null: an unset quantity is 0 and is still written as 0. When
     * reading, Gson rejects a fractional JSON value such as 2.5 for this key instead of truncating
     * it.
     */
    @SerializedName(value = "EQSM_CANT_SOLICITADA")
    private int cantidadSol;
    @SerializedName(value = "EQSM_OBS_SOLICITUD")
    private String obsSol;
    @SerializedName(value = "EQSM_ESTADO")
    private String estadoSol;
    /**
     * First of the _VALIDACION fields. Neither constructor sets any of them, so they hold null or
     * 0 until a setter or Gson assigns them.
     */
    @SerializedName(value = "EQSM_USU_VALIDACION")
    private String usuValidacion;
    @SerializedName(value = "EQSM_FCH_VALIDACION")
    private String fchValidacion;
    @SerializedName(value = "EQSM_COD_ART_VALIDACION")
    private String codArtValidacion;
    /**
     * As with cantidadSol, a 0 here cannot be told apart from a quantity that was never set.
     */
    @SerializedName(value = "EQSM_CANT_VALIDADA")
    private int cantValidada;
    @SerializedName(value = "EQSM_DESTINO")
    private String destino;
    @SerializedName(value = "EQSM_COD_ALM")
    private String codAlm;
    /**
     * First of the _RECEPCION fields, which also stay unset after construction. cantidadRecib
     * among them is an int and so defaults to 0.
     */
    @SerializedName(value = "EQSM_APP_RECEPCION")
    private String appRecepcion;
    @SerializedName(value = "EQSM_DISPOSITIVO_RECEPCION")
    private String dispRecepcion;
    @SerializedName(value = "EQSM_EMP_PERSO_RECEPCION")
    private String persRecepEmp;
    @SerializedName(value = "EQSM_DELEG_PERSO_RECEPCION")
    private String persRecepDeleg;
    @SerializedName(value = "EQSM_COD_PERSO_RECEPCION")
    private String persRecepCod;
    @SerializedName(value = "EQSM_FCH_RECEPCION")
    private String fechaRecepcion;
    @SerializedName(value = "EQSM_CANT_RECIBIDA")
    private int cantidadRecib;
    @SerializedName(value = "EQSM_OBS_RECEPCION")
    private String obsRecepcion;
    @SerializedName(value = "EQSM_DLG_PROP")
    private String propDeleg;
    @SerializedName(value = "EQSM_FCH_PROP")
    private String propFecha;
    /**
     * Kept as a double, unlike the int quantity fields, so Gson writes a whole number with a
     * fraction: a value of 1500 goes out as 1500.0, and any reader of this key must accept that
     * form.
     */
    @SerializedName(value = "EQSM_NUM_PROP")
    private double propNum;
    /**
     * First of the five EQSM_ALCC_ fields. Their one numeric member, albCompraCabNumDoc, is also a
     * double and is written with the same trailing .0.
     */
    @SerializedName(value = "EQSM_ALCC_DLG_PED")
    private String albCompraCabDeleg;
    @SerializedName(value = "EQSM_ALCC_CODPRO_PED")
    private String albCompraCabCodPro;
    @SerializedName(value = "EQSM_ALCC_CODDOC_PED")
    private String albCompraCabCodDoc;
    @SerializedName(value = "EQSM_ALCC_NUMDOC_PED")
    private double albCompraCabNumDoc;
    @SerializedName(value = "EQSM_ALCC_FCHDOC_PED")
    private String albCompraCabFchDoc;

    /**
     * Used to build an empty record and fill it through setters. Gson also calls a no-argument
     * constructor when one exists, so keys absent from incoming JSON leave their fields at null, 0
     * or 0.0.
     */
    public VoSolMat() {
    }

    /**
     * Sets 14 fields in parameter order. Most parameters are Strings, so swapping two of them, for
     * example codDeleg and codCtto, still compiles and puts each value under the other's JSON key.
     */
    public VoSolMat(String codEmpresa, String codDeleg, String codCtto, String codServ, String appOri, String dispoOri, String persOriEmp, String persOriDeleg, String persOriCod, String fechaSol, String codArt, int cantidadSol, String obsSol, String estadoSol) {
        this.codEmpresa = codEmpresa;
        this.codDeleg = codDeleg;
        this.codCtto = codCtto;
        this.codServ = codServ;
        this.appOri = appOri;
        this.dispoOri = dispoOri;
        this.persOriEmp = persOriEmp;
        this.persOriDeleg = persOriDeleg;
        this.persOriCod = persOriCod;
        this.fechaSol = fechaSol;
        this.codArt = codArt;
        this.cantidadSol = cantidadSol;
        this.obsSol = obsSol;
        this.estadoSol = estadoSol;

    }

    /**
     * Each getter returns its field unchanged, with no default substituted, so callers see null
     * for any String that was never set.
     */
    public String getIdReg() {
        return idReg;
    }

    public String getCodEmpresa() {
        return codEmpresa;
    }

    public String getCodDeleg() {
        return codDeleg;
    }

    public String getCodCtto() {
        return codCtto;
    }

    public String getCodServ() {
        return codServ;
    }

    public String getAppOri() {
        return appOri;
    }

    public String getNumSol() {
        return numSol;
    }

    public String getDispoOri() {
        return dispoOri;
    }

    public String getPersOriEmp() {
        return persOriEmp;
    }

    public String getPersOriDeleg() {
        return persOriDeleg;
    }

    public String getPersOriCod() {
        return persOriCod;
    }

    public String getFechaSol() {
        return fechaSol;
    }

    public String getCodArt() {
        return codArt;
    }

    public int getCantidadSol() {
        return cantidadSol;
    }

    public String getObsSol() {
        return obsSol;
    }

    public String getEstadoSol() {
        return estadoSol;
    }

    public String getUsuValidacion() {
        return usuValidacion;
    }

    public String getFchValidacion() {
        return fchValidacion;
    }

    public String getCodArtValidacion() {
        return codArtValidacion;
    }

    public int getCantValidada() {
        return cantValidada;
    }

    public String getDestino() {
        return destino;
    }

    public String getCodAlm() {
        return codAlm;
    }

    public String getAppRecepcion() {
        return appRecepcion;
    }

    public String getDispRecepcion() {
        return dispRecepcion;
    }

    public String getPersRecepEmp() {
        return persRecepEmp;
    }

    public String getPersRecepDeleg() {
        return persRecepDeleg;
    }

    public String getPersRecepCod() {
        return persRecepCod;
    }

    public String getFechaRecepcion() {
        return fechaRecepcion;
    }

    public int getCantidadRecib() {
        return cantidadRecib;
    }

    public String getObsRecepcion() {
        return obsRecepcion;
    }

    public String getPropDeleg() {
        return propDeleg;
    }

    public String getPropFecha() {
        return propFecha;
    }

    public double getPropNum() {
        return propNum;
    }

    public String getAlbCompraCabDeleg() {
        return albCompraCabDeleg;
    }

    public String getAlbCompraCabCodPro() {
        return albCompraCabCodPro;
    }

    public String getAlbCompraCabCodDoc() {
        return albCompraCabCodDoc;
    }

    public double getAlbCompraCabNumDoc() {
        return albCompraCabNumDoc;
    }

    public String getAlbCompraCabFchDoc() {
        return albCompraCabFchDoc;
    }


    /**
     * Setters store the argument as given, with no null, empty or range check, so whatever is set
     * here reaches the JSON unaltered.
     */
    public void setIdReg(String idReg) {
        this.idReg = idReg;
    }

    public void setCodEmpresa(String codEmpresa) {
        this.codEmpresa = codEmpresa;
    }

    public void setCodDeleg(String codDeleg) {
        this.codDeleg = codDeleg;
    }

    public void setCodCtto(String codCtto) {
        this.codCtto = codCtto;
    }

    public void setCodServ(String codServ) {
        this.codServ = codServ;
    }

    public void setAppOri(String appOri) {
        this.appOri = appOri;
    }

    public void setNumSol(String numSol) {
        this.numSol = numSol;
    }

    public void setDispoOri(String dispoOri) {
        this.dispoOri = dispoOri;
    }

    public void setPersOriEmp(String persOriEmp) {
        this.persOriEmp = persOriEmp;
    }

    public void setPersOriDeleg(String persOriDeleg) {
        this.persOriDeleg = persOriDeleg;
    }

    public void setPersOriCod(String persOriCod) {
        this.persOriCod = persOriCod;
    }

    public void setFechaSol(String fechaSol) {
        this.fechaSol = fechaSol;
    }

    public void setCodArt(String codArt) {
        this.codArt = codArt;
    }

    /**
     * Accepts any int, including 0 and negative values, because nothing here checks the quantity.
     */
    public void setCantidadSol(int cantidadSol) {
        this.cantidadSol = cantidadSol;
    }

    public void setObsSol(String obsSol) {
        this.obsSol = obsSol;
    }

    public void setEstadoSol(String estadoSol) {
        this.estadoSol = estadoSol;
    }

    public void setUsuValidacion(String usuValidacion) {
        this.usuValidacion = usuValidacion;
    }

    public void setFchValidacion(String fchValidacion) {
        this.fchValidacion = fchValidacion;
    }

    public void setCodArtValidacion(String codArtValidacion) {
        this.codArtValidacion = codArtValidacion;
    }

    public void setCantValidada(int cantValidada) {
        this.cantValidada = cantValidada;
    }

    /**
     * The only way besides Gson to set the received quantity, since neither constructor touches
     * it.
     */
    public void setCantidadRecib(int cantidadRecib) {
        this.cantidadRecib = cantidadRecib;
    }

    public void setPropNum(double propNum) {
        this.propNum = propNum;
    }

    /**
     * Takes a double, so an int or long argument widens silently. A document number above 2^53
     * cannot be held exactly and would lose its low digits.
     */
    public void setAlbCompraCabNumDoc(double albCompraCabNumDoc) {
        this.albCompraCabNumDoc = albCompraCabNumDoc;
    }


    public void setDestino(String destino) {
        this.destino = destino;
    }

    public void setCodAlm(String codAlm) {
        this.codAlm = codAlm;
    }

    public void setAppRecepcion(String appRecepcion) {
        this.appRecepcion = appRecepcion;
    }

    public void setDispRecepcion(String dispRecepcion) {
        this.dispRecepcion = dispRecepcion;
    }

    public void setPersRecepEmp(String persRecepEmp) {
        this.persRecepEmp = persRecepEmp;
    }

    public void setPersRecepDeleg(String persRecepDeleg) {
        this.persRecepDeleg = persRecepDeleg;
    }

    public void setPersRecepCod(String persRecepCod) {
        this.persRecepCod = persRecepCod;
    }

    public void setFechaRecepcion(String fechaRecepcion) {
        this.fechaRecepcion = fechaRecepcion;
    }

    public void setObsRecepcion(String obsRecepcion) {
        this.obsRecepcion = obsRecepcion;
    }

    public void setPropDeleg(String propDeleg) {
        this.propDeleg = propDeleg;
    }

    public void setPropFecha(String propFecha) {
        this.propFecha = propFecha;
    }

    public void setAlbCompraCabDeleg(String albCompraCabDeleg) {
        this.albCompraCabDeleg = albCompraCabDeleg;
    }

    public void setAlbCompraCabCodPro(String albCompraCabCodPro) {
        this.albCompraCabCodPro = albCompraCabCodPro;
    }

    public void setAlbCompraCabCodDoc(String albCompraCabCodDoc) {
        this.albCompraCabCodDoc = albCompraCabCodDoc;
    }

    public void setAlbCompraCabFchDoc(String albCompraCabFchDoc) {
        // Last of the EQSM_ALCC_ setters. Like the other date fields, it stores the text without
        // parsing it.
        this.albCompraCabFchDoc = albCompraCabFchDoc;
    }


}
