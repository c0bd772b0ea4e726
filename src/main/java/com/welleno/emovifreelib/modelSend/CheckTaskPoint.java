/*
 * A plain holder of text values for one task's result at a round point. It has no constructor of
 * its own, so a new instance has every field null until its setters run. Each setter stores
 * exactly the value it is given, null included, and a later call replaces the earlier value. No
 * field is checked or converted, so the caller decides every value. RoundPoints keeps these
 * objects in a list that it hands out directly, and callers add them there.
 */
package com.welleno.emovifreelib.modelSend;

/**
 * Result of one task at a round point, sent inside the point's task list; every field starts null.
 */
public class CheckTaskPoint {
    /**
     * The round, organisation, date and device values are kept separately on each task. Tasks of
     * the same point do not share them, so each task needs its own calls to the setters.
     */
    private String roundId;
    private String company;
    private String delegation;
    private String contract;
    private String service;
    private String date;
    private String device;
    private String roundCode;
    private String pointCode;
    /**
     * Together with roundCode and pointCode, this code says which task the result belongs to.
     * Nothing stops two tasks in one list from having the same codes.
     */
    private String taskCode;
    private String description;
    private String person;
    /**
     * "1" when the task was marked done, "0" otherwise.
     */
    private String checked;

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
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

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getRoundCode() {
        return roundCode;
    }

    public void setRoundCode(String roundCode) {
        this.roundCode = roundCode;
    }

    public String getPointCode() {
        return pointCode;
    }

    public void setPointCode(String pointCode) {
        this.pointCode = pointCode;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getChecked() {
        return checked;
    }

    /**
     * Any string is accepted here. The "1"/"0" rule holds only if callers pass one of those two
     * values, and a task whose setter is never called keeps null, not "0".
     */
    public void setChecked(String checked) {
        this.checked = checked;
    }
}
