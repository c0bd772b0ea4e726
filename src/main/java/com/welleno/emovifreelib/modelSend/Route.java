/*
 * Mutable holder for a record of 36 String fields, built either empty or by one constructor that
 * takes every field in declaration order. Each field has its own getter and setter, which read or
 * overwrite it directly with no parsing, trimming or validation, so whatever text a caller
 * supplies comes back unchanged. Nothing links one field to another, and no method computes a
 * value from several fields.
 */
package com.welleno.emovifreelib.modelSend;

public class Route {
    /**
     * Every field below is a String that starts null under the no-arg constructor. None is final,
     * so any caller holding the object can change any of them at any time.
     */
    private String idReg;
    private String empresa;
    private String delegacion;
    private String calendario;
    private String mes;
    private String claseServicio;
    private String contrato;
    private String servicio;
    private String turno;
    private String frecuencia;
    private String diaDef;
    private String hhPpto;
    private String hhRealizar;
    private String persona;
    private String empPerso;
    private String delegPerso;
    private String tarea;
    private String hhIni;
    private String hhFin;
    private String tipoAsign;
    private String detFrec;
    private String diasNoServ;
    /**
     * hhRealizarDesp, hhIniDesp and hhFinDesp are separate from hhRealizar, hhIni and hhFin.
     * Setting one group leaves the other group as it was, and nothing copies values between them.
     */
    private String hhRealizarDesp;
    private String hhIniDesp;
    private String hhFinDesp;
    private String codTarea;
    private String fchIni;
    /**
     * tipoAsignDesp is independent of tipoAsign; neither is filled from the other.
     */
    private String tipoAsignDesp;
    private String usuarioUpdate;
    private String fechaUpdate;
    /**
     * diaDefDefault is its own field: assigning diaDef does not change it, and it is never used to
     * fill diaDef when that is null.
     */
    private String diaDefDefault;
    private String turnoPlanif;
    private String diasDecalaje;
    private String firmaRuta;
    private String doc;
    /**
     * clientName is the last field and also the last constructor parameter.
     */
    private String clientName;

    /**
     * Leaves all 36 fields null. Callers fill them through setters, and any field left unset is
     * returned by its getter as null.
     */
    public Route(){}

    /**
     * Assigns each argument to the field of the same name, in the same order as the declarations,
     * with no checks. Because all 36 parameters are String, swapping two arguments still compiles:
     * passing the hhFin value where hhIni belongs silently stores it in hhIni. Adding a field
     * means extending this parameter list and every call that uses it.
     */
    public Route(String idReg, String empresa, String delegacion, String calendario, String mes, String claseServicio, String contrato, String servicio, String turno, String frecuencia, String diaDef, String hhPpto, String hhRealizar, String persona, String empPerso, String delegPerso, String tarea, String hhIni, String hhFin, String tipoAsign, String detFrec, String diasNoServ, String hhRealizarDesp, String hhIniDesp, String hhFinDesp, String codTarea, String fchIni, String tipoAsignDesp, String usuarioUpdate, String fechaUpdate, String diaDefDefault, String turnoPlanif, String diasDecalaje, String firmaRuta, String doc, String clientName) {
        this.idReg = idReg;
        this.empresa = empresa;
        this.delegacion = delegacion;
        this.calendario = calendario;
        this.mes = mes;
        this.claseServicio = claseServicio;
        this.contrato = contrato;
        this.servicio = servicio;
        this.turno = turno;
        this.frecuencia = frecuencia;
        this.diaDef = diaDef;
        this.hhPpto = hhPpto;
        this.hhRealizar = hhRealizar;
        this.persona = persona;
        this.empPerso = empPerso;
        this.delegPerso = delegPerso;
        this.tarea = tarea;
        this.hhIni = hhIni;
        this.hhFin = hhFin;
        this.tipoAsign = tipoAsign;
        this.detFrec = detFrec;
        this.diasNoServ = diasNoServ;
        this.hhRealizarDesp = hhRealizarDesp;
        this.hhIniDesp = hhIniDesp;
        this.hhFinDesp = hhFinDesp;
        this.codTarea = codTarea;
        this.fchIni = fchIni;
        this.tipoAsignDesp = tipoAsignDesp;
        this.usuarioUpdate = usuarioUpdate;
        this.fechaUpdate = fechaUpdate;
        this.diaDefDefault = diaDefDefault;
        this.turnoPlanif = turnoPlanif;
        this.diasDecalaje = diasDecalaje;
        this.firmaRuta = firmaRuta;
        this.doc = doc;
        this.clientName = clientName;
    }

    /**
     * Getters return the stored reference as is, including null when the field was never set. No
     * default or placeholder is substituted.
     */
    public String getIdReg() {
        return idReg;
    }

    public String getEmpresa() {
        return empresa;
    }

    public String getDelegacion() {
        return delegacion;
    }

    public String getCalendario() {
        return calendario;
    }

    public String getMes() {
        return mes;
    }

    public String getClaseServicio() {
        return claseServicio;
    }

    public String getContrato() {
        return contrato;
    }

    public String getServicio() {
        return servicio;
    }

    public String getTurno() {
        return turno;
    }

    public String getFrecuencia() {
        return frecuencia;
    }

    public String getDiaDef() {
        return diaDef;
    }

    public String getHhPpto() {
        return hhPpto;
    }

    public String getHhRealizar() {
        return hhRealizar;
    }

    public String getPersona() {
        return persona;
    }

    public String getEmpPerso() {
        return empPerso;
    }

    public String getDelegPerso() {
        return delegPerso;
    }

    public String getTarea() {
        return tarea;
    }

    public String getHhIni() {
        return hhIni;
    }

    public String getHhFin() {
        return hhFin;
    }

    public String getTipoAsign() {
        return tipoAsign;
    }

    public String getDetFrec() {
        return detFrec;
    }

    public String getDiasNoServ() {
        return diasNoServ;
    }

    public String getHhRealizarDesp() {
        return hhRealizarDesp;
    }

    public String getHhIniDesp() {
        return hhIniDesp;
    }

    public String getHhFinDesp() {
        return hhFinDesp;
    }

    public String getCodTarea() {
        return codTarea;
    }

    public String getFchIni() {
        return fchIni;
    }

    public String getTipoAsignDesp() {
        return tipoAsignDesp;
    }

    public String getUsuarioUpdate() {
        return usuarioUpdate;
    }

    public String getFechaUpdate() {
        return fechaUpdate;
    }

    public String getDiaDefDefault() {
        return diaDefDefault;
    }

    public String getTurnoPlanif() {
        return turnoPlanif;
    }

    public String getDiasDecalaje() {
        return diasDecalaje;
    }

    public String getFirmaRuta() {
        return firmaRuta;
    }

    public String getDoc() {
        return doc;
    }

    public String getClientName() {
        return clientName;
    }

    /**
     * Each setter overwrites one field only. Changing hhIni, for example, does not touch hhFin,
     * hhRealizar or any of the Desp fields, so callers must update related fields themselves.
     */
    public void setIdReg(String idReg) {
        this.idReg = idReg;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public void setDelegacion(String delegacion) {
        this.delegacion = delegacion;
    }

    public void setCalendario(String calendario) {
        this.calendario = calendario;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public void setClaseServicio(String claseServicio) {
        this.claseServicio = claseServicio;
    }

    public void setContrato(String contrato) {
        this.contrato = contrato;
    }

    public void setServicio(String servicio) {
        this.servicio = servicio;
    }

    public void setTurno(String turno) {
        this.turno = turno;
    }

    public void setFrecuencia(String frecuencia) {
        this.frecuencia = frecuencia;
    }

    public void setDiaDef(String diaDef) {
        this.diaDef = diaDef;
    }

    public void setHhPpto(String hhPpto) {
        this.hhPpto = hhPpto;
    }

    public void setHhRealizar(String hhRealizar) {
        this.hhRealizar = hhRealizar;
    }

    public void setPersona(String persona) {
        this.persona = persona;
    }

    public void setEmpPerso(String empPerso) {
        this.empPerso = empPerso;
    }

    public void setDelegPerso(String delegPerso) {
        this.delegPerso = delegPerso;
    }

    public void setTarea(String tarea) {
        this.tarea = tarea;
    }

    public void setHhIni(String hhIni) {
        this.hhIni = hhIni;
    }

    public void setHhFin(String hhFin) {
        this.hhFin = hhFin;
    }

    public void setTipoAsign(String tipoAsign) {
        this.tipoAsign = tipoAsign;
    }

    public void setDetFrec(String detFrec) {
        this.detFrec = detFrec;
    }

    public void setDiasNoServ(String diasNoServ) {
        this.diasNoServ = diasNoServ;
    }

    public void setHhRealizarDesp(String hhRealizarDesp) {
        this.hhRealizarDesp = hhRealizarDesp;
    }

    public void setHhIniDesp(String hhIniDesp) {
        this.hhIniDesp = hhIniDesp;
    }

    public void setHhFinDesp(String hhFinDesp) {
        this.hhFinDesp = hhFinDesp;
    }

    public void setCodTarea(String codTarea) {
        this.codTarea = codTarea;
    }

    /**
     * fchIni, like fechaUpdate, is stored exactly as given; nothing here parses or checks its
     * format.
     */
    public void setFchIni(String fchIni) {
        this.fchIni = fchIni;
    }

    public void setTipoAsignDesp(String tipoAsignDesp) {
        this.tipoAsignDesp = tipoAsignDesp;
    }

    public void setUsuarioUpdate(String usuarioUpdate) {
        this.usuarioUpdate = usuarioUpdate;
    }

    public void setFechaUpdate(String fechaUpdate) {
        this.fechaUpdate = fechaUpdate;
    }

    /**
     * Only changes diaDefDefault; diaDef keeps its own value.
     */
    public void setDiaDefDefault(String diaDefDefault) {
        this.diaDefDefault = diaDefDefault;
    }

    public void setTurnoPlanif(String turnoPlanif) {
        this.turnoPlanif = turnoPlanif;
    }

    public void setDiasDecalaje(String diasDecalaje) {
        this.diasDecalaje = diasDecalaje;
    }

    public void setFirmaRuta(String firmaRuta) {
        this.firmaRuta = firmaRuta;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    /**
     * An instance made with the no-arg constructor gets clientName only through this setter;
     * otherwise it stays null.
     */
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
}
