package com.welleno.emovifreelib.modelRecieve;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One control point of a round definition.
 */
public class RoundPointDefinition {

    /**
     * Tag id read at the point (NFC or QR).
     */
    @SerializedName("id")
    private String id;

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    /**
     * "1" when the point may be entered by hand, "0" otherwise; may be null.
     */
    @SerializedName("manual")
    private String manual;

    /**
     * May be null when the point has no tasks.
     */
    @SerializedName("tasks")
    private ArrayList<TaskPointAsignation> tasks;

    public String getId() {
        return id;
    }

    /**
     * The only setter; used on copies from getCheckpoint, so the round itself keeps its id.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Compare as text, for example "1".equals(getManual()), since it may be null.
     */
    public String getManual() {
        return manual;
    }

    /**
     * Returns the stored list itself, so changes to its tasks change this point.
     */
    public ArrayList<TaskPointAsignation> getTasks() {
        return tasks;
    }

    /**
     * Copy used by VoRoundDefinition.getCheckpoint. The task list is a new list holding the same
     * task objects.
     */
    RoundPointDefinition copy() {
        RoundPointDefinition copy = new RoundPointDefinition();
        copy.id = id;
        copy.code = code;
        copy.description = description;
        copy.manual = manual;
        // Adding or removing tasks on the copy leaves this list alone, but setSelected on a task
        // shows in both.
        copy.tasks = (tasks == null) ? null : new ArrayList<>(tasks);
        return copy;
    }
}
