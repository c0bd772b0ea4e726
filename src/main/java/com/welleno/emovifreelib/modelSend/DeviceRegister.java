package com.welleno.emovifreelib.modelSend;

import com.google.gson.annotations.SerializedName;

/**
 * Registration state of this device as returned by the device-register control request; fields
 * stay null when their keys are absent.
 */
public class DeviceRegister {

    /**
     * Pending action for the device: "", "R", "A", "D", "P" or "S".
     */
    @SerializedName("action")
    private String action;

    @SerializedName("organization")
    private String organization;

    @SerializedName("token")
    private String token;

    @SerializedName("company")
    private String company;

    @SerializedName("emergencyPhone")
    private String emergencyPhone;

    /**
     * Null when the response had no "action" key, which is distinct from the "" action.
     */
    public String getAction() {
        return action;
    }

    public String getOrganization() {
        return organization;
    }

    public String getToken() {
        return token;
    }

    public String getCompany() {
        return company;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }
}
