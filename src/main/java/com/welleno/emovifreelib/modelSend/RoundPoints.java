/*
 * A mutable record of one round point. Its text fields are filled through setters and start null
 * because there is no constructor of its own. Two members are built with the object and have
 * getters but no setters: a task list and an incidence object. Callers therefore change both
 * through the references those getters return, adding CheckTaskPoint entries to the list and
 * filling the RoundIncidenceInfo in place. Those references never change, so every read sees the
 * same list and object.
 */
package com.welleno.emovifreelib.modelSend;

import java.util.ArrayList;

/**
 * One point passed during a round, sent inside Round.points. The String fields start null; the
 * task list and the incidence info start non-null, because Requests.createRound reads both for
 * every point.
 */
public class RoundPoints {
    /**
     * Every text setter stores the value as given, including null. A second call replaces the
     * first, and no field is derived from another.
     */
    private String id;
    private String date;
    private String hour;
    private String serviceTag;
    private String personTag;
    private String point;
    /**
     * "I" first point, "P" intermediate point, "F" final point.
     */
    private String pointType;
    /**
     * This text value is separate from incidenceInfo. Setting one does not touch the other, so the
     * two can disagree unless the caller keeps them in step.
     */
    private String incidence;
    private String fingerprint;
    /**
     * The value is stored on its own, and nothing derives it from date and hour. Setting date and
     * hour leaves dateHour null until its own setter is called.
     */
    private String dateHour;
    private String passed;
    private String round;
    private String device;
    private String description;
    /**
     * The coordinates, precision and origin are held as strings. No number parsing or range check
     * happens here, so a malformed value is kept as it is.
     */
    private String latitude;
    private String longitude;
    private String positionPrecision;
    private String positionOrigin;

    /**
     * Starts as an empty list; getTasks returns this list itself, so callers add to it directly.
     */
    private ArrayList<CheckTaskPoint> tasks = new ArrayList<CheckTaskPoint>();

    /**
     * Starts as an empty object; getIncidenceInfo returns it itself, so callers fill it in place.
     */
    private RoundIncidenceInfo incidenceInfo = new RoundIncidenceInfo();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPointType() {
        return pointType;
    }

    /**
     * Any string is accepted. The "I"/"P"/"F" rule only holds if callers pass one of those values,
     * and an unset point keeps null.
     */
    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public String getIncidence() {
        return incidence;
    }

    public void setIncidence(String incidence) {
        this.incidence = incidence;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getDateHour() {
        return dateHour;
    }

    public void setDateHour(String dateHour) {
        this.dateHour = dateHour;
    }

    public String getPassed() {
        return passed;
    }

    public void setPassed(String passed) {
        this.passed = passed;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPositionPrecision() {
        return positionPrecision;
    }

    public void setPositionPrecision(String positionPrecision) {
        this.positionPrecision = positionPrecision;
    }

    public String getPositionOrigin() {
        return positionOrigin;
    }

    public void setPositionOrigin(String positionOrigin) {
        this.positionOrigin = positionOrigin;
    }

    /**
     * The same list object comes back on every call, so an add made through one reference shows in
     * all of them. Adding the same CheckTaskPoint twice gives two entries, because nothing removes
     * duplicates. The list cannot be swapped for another, so it is never null.
     */
    public ArrayList<CheckTaskPoint> getTasks() {
        return tasks;
    }

    /**
     * The object made when this point was built is always returned, never null. Setters called on
     * it change this point's incidence directly.
     */
    public RoundIncidenceInfo getIncidenceInfo() {
        return incidenceInfo;
    }
}
