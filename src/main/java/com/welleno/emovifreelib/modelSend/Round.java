/*
 * Mutable holder for one round: five String fields plus an ordered list of RoundPoints, each read
 * and replaced through a getter and setter pair with no checks.
 */
package com.welleno.emovifreelib.modelSend;

import java.util.ArrayList;

public class Round {
    private String roundId;
    private String device;
    private String userTag;
    private String serviceTag;
    private String description;

    /**
     * The list starts empty, so getPoints never returns null until setPoints is called. getPoints
     * hands out this same list, so adding to what it returns changes the round.
     */
    private ArrayList<RoundPoints> points = new ArrayList<RoundPoints>();

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public ArrayList<RoundPoints> getPoints() {
        return points;
    }

    /**
     * Replaces the list reference outright. Passing null makes later getPoints calls return null.
     */
    public void setPoints(ArrayList<RoundPoints> points) {
        this.points = points;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }
}
