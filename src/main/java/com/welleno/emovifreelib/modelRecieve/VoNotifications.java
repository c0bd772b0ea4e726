/*
 * Maps a notification record onto thirteen String fields through Gson @SerializedName, so each
 * JSON key, mostly upper case such as MAIL_ASUNTO, fills the matching camel-case field. Every
 * value, including the states and the mail date, stays as raw text. Nothing is parsed, defaulted
 * or validated, so a key absent from the input leaves its field null. The getters and setters only
 * read and write the fields, which also lets code build or change an instance by hand.
 */
package com.welleno.emovifreelib.modelRecieve;

import com.google.gson.annotations.SerializedName;

/******************************************************************************
 * VoNotifications: Clase VO del modelo
 ******************************************************************************/
public class VoNotifications {
	/** Variables*/
	@SerializedName("DEL")
	private String del;
	@SerializedName("EMAIL")
	private String email;
	@SerializedName("ESTADO")
	private String estado;
	/**
	 * This is the only key here not in upper case. Gson matches names exactly, so the input must
	 * spell it idReg, or the field stays null.
	 */
	@SerializedName("idReg")
	private String idReg; //Id del registro en BBDD
	@SerializedName("MAIL_ASUNTO")
	private String mailAsunto;
	@SerializedName("MAIL_DESCRIPCION")
	private String mailDescripcion;
	@SerializedName("MAIL_ESTADO")
	private String mailEstado;
	/**
	 * Kept as the text the source sends. Nothing here turns it into a date, so callers that need
	 * ordering or arithmetic on it must parse it first.
	 */
	@SerializedName("MAIL_FECHA")
	private String mailFecha;
	@SerializedName("MAIL_ID")
	private String mailId;
	@SerializedName("MAIL_TIPO")
	private String mailTipo;
	@SerializedName("MAIL_USER_FROM")
	private String mailUserFrom;
	@SerializedName("MAIL_USER_TO")
	private String mailUserTo;
	@SerializedName("NOMBRE")
	private String nombre;
	
	/** Getters y setters**/
	public String getIdReg() {
		return idReg;
	}
	public String getMailId() {
		return mailId;
	}
	public String getMailEstado() {
		return mailEstado;
	}
	public String getEstado() {
		return estado;
	}
	public String getMailUserTo() {
		return mailUserTo;
	}
	public String getMailUserFrom() {
		return mailUserFrom;
	}
	public String getNombre() {
		return nombre;
	}
	public String getEmail() {
		return email;
	}
	public String getMailFecha() {
		return mailFecha;
	}
	public String getMailAsunto() {
		return mailAsunto;
	}
	public String getMailDescripcion() {
		return mailDescripcion;
	}
	public String getDel() {
		return del;
	}
	public String getMailTipo() {
		return mailTipo;
	}
	public void setIdReg(String idReg) {
		this.idReg = idReg;
	}
	public void setMailId(String mailId) {
		this.mailId = mailId;
	}
	public void setMailEstado(String mailEstado) {
		this.mailEstado = mailEstado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public void setMailUserTo(String mailUserTo) {
		this.mailUserTo = mailUserTo;
	}
	public void setMailUserFrom(String mailUserFrom) {
		this.mailUserFrom = mailUserFrom;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setMailFecha(String mailFecha) {
		this.mailFecha = mailFecha;
	}
	public void setMailAsunto(String mailAsunto) {
		this.mailAsunto = mailAsunto;
	}
	public void setMailDescripcion(String mailDescripcion) {
		this.mailDescripcion = mailDescripcion;
	}
	public void setDel(String del) {
		this.del = del;
	}
	public void setMailTipo(String mailTipo) {
		this.mailTipo = mailTipo;
	}
}
