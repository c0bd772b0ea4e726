package com.welleno.emovifreelib.modelRecieve;

import com.google.gson.annotations.SerializedName;

/**
 * One task assigned to a round point.
 */
public class TaskPointAsignation {

    @SerializedName("task")
    private String task;

    @SerializedName("description")
    private String description;

    /**
     * Defaults to false and has no counterpart in the server JSON, so it holds only local
     * selection state.
     */
    private boolean selected = false;

    public String getTask() {
        return task;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * RoundPointDefinition.copy shares task objects, so this change also shows in the original
     * point.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
