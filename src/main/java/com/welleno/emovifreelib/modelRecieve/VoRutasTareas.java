/*
 * Holds one task entry as eight String fields with plain getters and setters, and
 * VoRouteDefinition collects these entries in its tareasRutas list. No value is parsed or checked,
 * so tareaColor, tareaDietas and the rest keep whatever text they were given, and fields that were
 * never set read as null.
 */
package com.welleno.emovifreelib.modelRecieve;

/******************************************************************************
 * VoRutasTareas: Clase VO del modelo
 ******************************************************************************/
public class VoRutasTareas {
	/** Variables*/
	private String idReg; //Id del registro en BBDD
	private String tareaEmpresa;
	private String tareaCodigo;
	private String tareaDesc;
	private String tareaGrupo;
	private String tareaColor;
	private String tareaDietas;
	/**
	 * Unlike the other tarea-prefixed fields, this name uses the plural tareas, and its accessors
	 * getTareasGestion and setTareasGestion keep that spelling, so code looking for tareaGestion
	 * will not find it.
	 */
	private String tareasGestion;
	
	/** Getters y setters**/
	public String getIdReg() {
		return idReg;
	}
	public String getTareaEmpresa() {
		return tareaEmpresa;
	}
	public String getTareaCodigo() {
		return tareaCodigo;
	}
	public String getTareaDesc() {
		return tareaDesc;
	}
	public String getTareaGrupo() {
		return tareaGrupo;
	}
	public String getTareaColor() {
		return tareaColor;
	}
	public String getTareaDietas() {
		return tareaDietas;
	}
	public String getTareasGestion() {
		return tareasGestion;
	}
	public void setIdReg(String idReg) {
		this.idReg = idReg;
	}
	public void setTareaEmpresa(String tareaEmpresa) {
		this.tareaEmpresa = tareaEmpresa;
	}
	public void setTareaCodigo(String tareaCodigo) {
		this.tareaCodigo = tareaCodigo;
	}
	public void setTareaDesc(String tareaDesc) {
		this.tareaDesc = tareaDesc;
	}
	public void setTareaGrupo(String tareaGrupo) {
		this.tareaGrupo = tareaGrupo;
	}
	public void setTareaColor(String tareaColor) {
		this.tareaColor = tareaColor;
	}
	public void setTareaDietas(String tareaDietas) {
		this.tareaDietas = tareaDietas;
	}
	public void setTareasGestion(String tareasGestion) {
		this.tareasGestion = tareasGestion;
	}
}
