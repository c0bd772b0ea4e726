/*
 * Holds eight String values for an SMS notice (company, contract, delegation, idReg, line,
 * noticeType, phones and service) as a mutable bean with one getter and one setter per field.
 * Nothing is validated or derived. Each setter stores its argument unchanged, null included, and
 * each getter returns what was last set, so a field that was never set reads as null.
 */
package com.welleno.emovifreelib.modelRecieve;

/******************************************************************************
 * NoticeSMS: Clase VO del modelo
 ******************************************************************************/
public class NoticeSMS {
	/** Variables*/
	private String company;
	private String contract;
	private String delegation;
	private String idReg; //Id del registro en BBDD
	private String line;
	private String noticeType;
	/**
	 * This is a single String although the name is plural, and nothing here splits it into
	 * separate numbers, so callers that need individual entries must parse it themselves.
	 */
	private String phones;
	private String service;
	
	/** Getters y setters**/
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getContract() {
		return contract;
	}
	public void setContract(String contract) {
		this.contract = contract;
	}
	public String getDelegation() {
		return delegation;
	}
	public void setDelegation(String delegation) {
		this.delegation = delegation;
	}
	public String getIdReg() {
		return idReg;
	}
	public void setIdReg(String idReg) {
		this.idReg = idReg;
	}
	public String getLine() {
		return line;
	}
	public void setLine(String line) {
		this.line = line;
	}
	public String getNoticeType() {
		return noticeType;
	}
	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}
	public String getPhones() {
		return phones;
	}
	public void setPhones(String phones) {
		this.phones = phones;
	}
	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}
}
