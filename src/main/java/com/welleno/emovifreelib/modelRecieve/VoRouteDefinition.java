/*
 * Holds one record as forty-five String fields plus a list of VoRutasTareas entries, with a plain
 * getter and setter for each. No method computes, converts or cross-checks anything. Values such
 * as fchIni, hhIni and latitudLongitud stay as text, and every field is null until it is set. The
 * list is the only nested value, and it is reached through getRoutesTasks and setRoutesTasks
 * rather than accessors named after the field.
 */
package com.welleno.emovifreelib.modelRecieve;

import java.util.ArrayList;

/******************************************************************************
 * VoRouteDefinition: Clase VO del modelo
 ******************************************************************************/
public class VoRouteDefinition {
	/** Variables*/
	private String idReg; //Id del registro en BBDD
	private String empresa;
	private String delegacion;
	private String calendario;
	private String mes;
	private String claseServicio;
	private String contrato;	
	/**
	 * Stored apart from contrato, and setting one never updates the other, so a caller that
	 * changes contrato must also set this if the two are to agree. The same holds for codCliente
	 * and descCliente, servicio and descServicio, codZona and descZona, and claseServicio and
	 * descClaseServicio.
	 */
	private String descContrato;
	private String codCliente;
	private String descCliente;
	private String servicio;
	private String persona;
	private String empPerso;
	private String delegPerso;
	private String fchIni;
	private String turno;
	private String turnoPlanif;
	private String tarea;
	/**
	 * hhIni, hhFin, hhRealizar and hhPpto are Strings with no format enforced here. Any sum or
	 * comparison of them needs parsing outside this class, and null means the value was never set.
	 */
	private String hhIni;
	private String hhFin;
	private String tipoAsign;
	/**
	 * Each Desp field (tipoAsignDesp, hhRealizarDesp, hhIniDesp and hhFinDesp) is a separate slot
	 * beside its base field, not derived from it. Setting tipoAsign leaves tipoAsignDesp as it
	 * was, so both must be written when both are meant to change.
	 */
	private String tipoAsignDesp;
	private String frecuencia;
	private String detFrec;
	private String diaDef;
	/**
	 * Independent of diaDef. getDiaDef returns diaDef as stored, even when it is null, and never
	 * falls back to this value, so any defaulting has to be done by the caller.
	 */
	private String diaDefDefault;
	private String diasNoServ;
	private String diasDecalaje;
	private String hhRealizar;
	private String hhRealizarDesp;
	private String hhPpto;
	private String usuarioUpdate;
	/**
	 * usuarioUpdate and fechaUpdate are not stamped automatically. No other setter touches them,
	 * so they change only when their own setters are called.
	 */
	private String fechaUpdate;
	private String codTarea;
	private String descServicio;
	private String domicilio;
	/**
	 * Holds both coordinates in one String. Nothing here splits or validates it, so its separator
	 * and order are whatever the setter was given.
	 */
	private String latitudLongitud;
	private String nombreCliente;
	private String hhIniDesp;
	private String hhFinDesp;
	private String identificador;
	/**
	 * The only non-String field, null until setRoutesTasks is called. JavaBeans introspection sees
	 * its accessors as a property named routesTasks, while anything that reads fields directly
	 * sees tareasRutas.
	 */
	private ArrayList<VoRutasTareas> tareasRutas;
	private String codZona; 
	private String descZona; 
	private String descClaseServicio;
	private String codLocCliente;
	
	/** Getters y setters**/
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
	public String getDescServicio() {
		return descServicio;
	}
	public String getDomicilio() {
		return domicilio;
	}
	public String getDescContrato() {
		return descContrato;
	}
	public String getNombreCliente() {
		return nombreCliente;
	}
	public String getLatitudLongitud() {
		return latitudLongitud;
	}
	public String getIdentificador() {
		return identificador;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries through the result
	 * changes this object. It returns null if no list was set.
	 */
	public ArrayList<VoRutasTareas> getRoutesTasks(){
		return tareasRutas;
	}
	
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
	public void setDiaDefDefault(String diaDefDefault) {
		this.diaDefDefault = diaDefDefault;
	}
	public void setTurnoPlanif(String turnoPlanif) {
		this.turnoPlanif = turnoPlanif;
	}
	public void setDiasDecalaje(String diasDecalaje) {
		this.diasDecalaje = diasDecalaje;
	}
	public void setDescServicio(String descServicio) {
		this.descServicio = descServicio;
	}
	public void setDomicilio(String domicilio) {
		this.domicilio = domicilio;
	}
	public void setDescContrato(String descContrato) {
		this.descContrato = descContrato;
	}
	public void setNombreCliente(String nombreCliente) {
		this.nombreCliente = nombreCliente;
	}
	public void setLatitudLongitud(String latitudLongitud) {
		this.latitudLongitud = latitudLongitud;
	}
	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}
	public String getCodCliente() {
		return codCliente;
	}
	public void setCodCliente(String codCliente) {
		this.codCliente = codCliente;
	}
	public String getDescCliente() {
		return descCliente;
	}
	public void setDescCliente(String descCliente) {
		this.descCliente = descCliente;
	}
	public String getCodZona() {
		return codZona;
	}
	public void setCodZona(String codZona) {
		this.codZona = codZona;
	}
	public String getDescZona() {
		return descZona;
	}
	public void setDescZona(String descZona) {
		this.descZona = descZona;
	}
	public String getDescClaseServicio() {
		return descClaseServicio;
	}
	public void setDescClaseServicio(String descClaseServicio) {
		this.descClaseServicio = descClaseServicio;
	}
	public String getCodLocCliente() {
		return codLocCliente;
	}
	public void setCodLocCliente(String codLocCliente) {
		this.codLocCliente = codLocCliente;
	}
	/**
	 * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
	 * to that list show through getRoutesTasks. Passing null clears the field.
	 */
	public void setRoutesTasks(ArrayList<VoRutasTareas> tareasRutas){
		this.tareasRutas = tareasRutas;
	}
}
