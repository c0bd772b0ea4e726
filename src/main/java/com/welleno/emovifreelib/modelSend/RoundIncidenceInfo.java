/*
 * A plain holder of text values describing one incidence at a round point. Each RoundPoints
 * creates one of these when it is built and hands it out through getIncidenceInfo. Callers fill
 * that object in place with the setters below. With no constructor of its own, every field starts
 * null. Setters store the given value unchanged, null included, and check nothing.
 */
package com.welleno.emovifreelib.modelSend;

/**
 * Incidence reported at a round point, sent as the point's incidenceInfo; every field starts null.
 */
public class RoundIncidenceInfo {
    /**
     * The rnd-prefixed date and hour are separate fields from date and hour below. Each pair has
     * its own setters, so filling one pair leaves the other null.
     */
    private String rndId;
    private String rndDate;
    private String rndHour;
    private String serviceTag;
    private String personTag;
    private String point;
    private String company;
    private String delegation;
    private String contract;
    private String service;
    /**
     * This date, like hour below, is a free string. No format is enforced, and it is not checked
     * against rndDate.
     */
    private String date;
    private String hour;
    /**
     * Incidence code, or "-1" when no listed incidence was chosen.
     */
    private String incidenceId;
    /**
     * The description is stored as given. A point whose incidence has no text still needs an
     * explicit call to get "" instead of null.
     */
    private String description;
    /**
     * Holds the photo as a single String, or "" when there is none.
     */
    private String photo;

    public String getRndId() {
        return rndId;
    }

    public void setRndId(String rndId) {
        this.rndId = rndId;
    }

    public String getRndDate() {
        return rndDate;
    }

    public void setRndDate(String rndDate) {
        this.rndDate = rndDate;
    }

    public String getRndHour() {
        return rndHour;
    }

    public void setRndHour(String rndHour) {
        this.rndHour = rndHour;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getPersonTag() {
        return personTag;
    }

    public void setPersonTag(String personTag) {
        this.personTag = personTag;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDelegation() {
        return delegation;
    }

    public void setDelegation(String delegation) {
        this.delegation = delegation;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getIncidenceId() {
        return incidenceId;
    }

    /**
     * Nothing enforces the "-1" convention. If this setter is never called, incidenceId stays
     * null, not "-1", so callers that mean "none chosen" must set "-1" themselves.
     */
    public void setIncidenceId(String incidenceId) {
        this.incidenceId = incidenceId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Left unset, photo is null rather than the "" that marks no photo. Any string is stored,
     * however long, with no check of its content.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
