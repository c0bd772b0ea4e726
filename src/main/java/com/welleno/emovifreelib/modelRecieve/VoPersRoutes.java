/*
 * Holds one record of fifteen String fields and a boolean selection flag, as a mutable bean with a
 * getter and setter for each. Thirteen of the Strings carry the VSSPER_ prefix, and the other two
 * are NOMBRE and idReg. Nothing here validates, trims or combines them, and any String never set
 * reads as null.
 */
package com.welleno.emovifreelib.modelRecieve;

/******************************************************************************
 * VoPersRoutes: Clase VO del modelo
 ******************************************************************************/
public class VoPersRoutes {
	/** Variables*/
	private String idReg; //Id del registro en BBDD
	/**
	 * This is the only field with an explicit starting value. It stays false until setSelected is
	 * called, and isSelected is its only reader in this class.
	 */
	private boolean selected = false;
	private String VSSPER_EMP;
	private String VSSPER_DELEG;
	private String VSSPER_COD;
	private String VSSPER_APELL1;
	private String VSSPER_APELL2;
	private String VSSPER_NOM;
	private String VSSPER_TTEL1;
	private String VSSPER_TEL1;
	private String VSSPER_TTEL2;
	private String VSSPER_TEL2;
	private String VSSPER_POB;
	private String VSSPER_CPOSTAL;
	private String VSSPER_NIF;
	/**
	 * Stored apart from VSSPER_NOM, VSSPER_APELL1 and VSSPER_APELL2. No method here builds it from
	 * them, so it holds only what setNOMBRE stored.
	 */
	private String NOMBRE;
	
	/** Getters y setters**/
	public String getIdReg() {
		return idReg;
	}
	public String getVSSPER_EMP() {
		return VSSPER_EMP;
	}
	public String getVSSPER_DELEG() {
		return VSSPER_DELEG;
	}
	public String getVSSPER_COD() {
		return VSSPER_COD;
	}
	public String getVSSPER_APELL1() {
		return VSSPER_APELL1;
	}
	public String getVSSPER_APELL2() {
		return VSSPER_APELL2;
	}
	public String getVSSPER_NOM() {
		return VSSPER_NOM;
	}
	public String getVSSPER_TTEL1() {
		return VSSPER_TTEL1;
	}
	public String getVSSPER_TEL1() {
		return VSSPER_TEL1;
	}
	public String getVSSPER_TTEL2() {
		return VSSPER_TTEL2;
	}
	public String getVSSPER_TEL2() {
		return VSSPER_TEL2;
	}
	public String getVSSPER_POB() {
		return VSSPER_POB;
	}
	public String getVSSPER_CPOSTAL() {
		return VSSPER_CPOSTAL;
	}
	public String getVSSPER_NIF() {
		return VSSPER_NIF;
	}
	public String getNOMBRE() {
		return NOMBRE;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setIdReg(String idReg) {
		this.idReg = idReg;
	}
	/**
	 * The assignment has no this. prefix because the parameter differs from the field only in the
	 * case of its first letter. Renaming the parameter to exactly match the field would turn this
	 * setter, and each similar setter below, into a self-assignment that leaves the field
	 * unchanged.
	 */
	public void setVSSPER_EMP(String vSSPER_EMP) {
		VSSPER_EMP = vSSPER_EMP;
	}
	public void setVSSPER_DELEG(String vSSPER_DELEG) {
		VSSPER_DELEG = vSSPER_DELEG;
	}
	public void setVSSPER_COD(String vSSPER_COD) {
		VSSPER_COD = vSSPER_COD;
	}
	public void setVSSPER_APELL1(String vSSPER_APELL1) {
		VSSPER_APELL1 = vSSPER_APELL1;
	}
	public void setVSSPER_APELL2(String vSSPER_APELL2) {
		VSSPER_APELL2 = vSSPER_APELL2;
	}
	public void setVSSPER_NOM(String vSSPER_NOM) {
		VSSPER_NOM = vSSPER_NOM;
	}
	public void setVSSPER_TTEL1(String vSSPER_TTEL1) {
		VSSPER_TTEL1 = vSSPER_TTEL1;
	}
	public void setVSSPER_TEL1(String vSSPER_TEL1) {
		VSSPER_TEL1 = vSSPER_TEL1;
	}
	public void setVSSPER_TTEL2(String vSSPER_TTEL2) {
		VSSPER_TTEL2 = vSSPER_TTEL2;
	}
	public void setVSSPER_TEL2(String vSSPER_TEL2) {
		VSSPER_TEL2 = vSSPER_TEL2;
	}
	public void setVSSPER_POB(String vSSPER_POB) {
		VSSPER_POB = vSSPER_POB;
	}
	public void setVSSPER_CPOSTAL(String vSSPER_CPOSTAL) {
		VSSPER_CPOSTAL = vSSPER_CPOSTAL;
	}
	public void setVSSPER_NIF(String vSSPER_NIF) {
		VSSPER_NIF = vSSPER_NIF;
	}
	public void setNOMBRE(String nOMBRE) {
		NOMBRE = nOMBRE;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
