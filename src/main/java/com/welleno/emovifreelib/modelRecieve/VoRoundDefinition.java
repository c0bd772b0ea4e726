package com.welleno.emovifreelib.modelRecieve;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Round definition as sent inside the service JSON under "rounds"; it is also stored whole in the
 * preferences as the current round.
 */
public class VoRoundDefinition {

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    /**
     * "1" ordered, "2" random order; any other value means free order.
     */
    @SerializedName("order")
    private String order;

    @SerializedName("company")
    private String company;

    @SerializedName("delegation")
    private String delegation;

    @SerializedName("contract")
    private String contract;

    @SerializedName("service")
    private String service;

    /**
     * Stays null when the key is missing.
     */
    @SerializedName("roundPoints")
    private ArrayList<RoundPointDefinition> roundPoints;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getOrder() {
        return order;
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

    /**
     * Returns the stored list, not a copy, unlike getCheckpoint.
     */
    public ArrayList<RoundPointDefinition> getRoundPoints() {
        return roundPoints;
    }

    /**
     * Finds the point whose id equals the given id and returns a copy of it, so callers can change
     * the copy (for example its id) without changing this round. Returns null when no point
     * matches, when the id is null, or when the round has no points.
     */
    public RoundPointDefinition getCheckpoint(String id) {
        // Covers a missing "roundPoints" key and a null id.
        if (id == null || roundPoints == null) {
            return null;
        }
        // Null entries are skipped; with duplicate ids the first match wins.
        for (RoundPointDefinition point : roundPoints) {
            if (point != null && id.equals(point.getId())) {
                // A copy, so setId on the result leaves the stored round unchanged.
                return point.copy();
            }
        }
        return null;
    }
}
