/*
 * Holds nine values read through Gson @SerializedName, where each JSON key equals its field name:
 * eight Strings and one boolean. Values are kept exactly as given. Nothing assembles or checks
 * apiUrl, nodeUrl or pathFileSystem, and a missing String key leaves its field null.
 */
package com.welleno.emovifreelib.modelRecieve;

import com.google.gson.annotations.SerializedName;

/******************************************************************************
 * VoPodData: Clase VO del modelo
 ******************************************************************************/
public class VoPodData {
	/** Variables*/
	@SerializedName("apiUrl")
	private String apiUrl;
	@SerializedName("datacenter")
	private String datacenter;
	@SerializedName("description")
	private String description;
	@SerializedName("firewall")
	private String firewall;
	/**
	 * Because this is a primitive, a missing isDRP key leaves it false rather than null. Its
	 * accessors are isDRP() and setDRP(), so JavaBeans introspection sees a property named DRP,
	 * while Gson reads the field itself under the key isDRP.
	 */
	@SerializedName("isDRP")
	private boolean isDRP;
	@SerializedName("jenkins")
	private String jenkins;
	@SerializedName("nodeUrl")
	private String nodeUrl;
	@SerializedName("pathFileSystem")
	private String pathFileSystem;
	@SerializedName("portainer")
	private String portainer;
	
	/** Getters y setters**/
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDatacenter() {
		return datacenter;
	}
	public void setDatacenter(String datacenter) {
		this.datacenter = datacenter;
	}
	public String getApiUrl() {
		return apiUrl;
	}
	public void setApiUrl(String apiUrl) {
		this.apiUrl = apiUrl;
	}
	public String getNodeUrl() {
		return nodeUrl;
	}
	public void setNodeUrl(String nodeUrl) {
		this.nodeUrl = nodeUrl;
	}
	public String getPathFileSystem() {
		return pathFileSystem;
	}
	public void setPathFileSystem(String pathFileSystem) {
		this.pathFileSystem = pathFileSystem;
	}
	public boolean isDRP() {
		return isDRP;
	}
	public void setDRP(boolean isDRP) {
		this.isDRP = isDRP;
	}
	public String getJenkins() {
		return jenkins;
	}
	public void setJenkins(String jenkins) {
		this.jenkins = jenkins;
	}
	public String getPortainer() {
		return portainer;
	}
	public void setPortainer(String portainer) {
		this.portainer = portainer;
	}
	public String getFirewall() {
		return firewall;
	}
	public void setFirewall(String firewall) {
		this.firewall = firewall;
	}
}
