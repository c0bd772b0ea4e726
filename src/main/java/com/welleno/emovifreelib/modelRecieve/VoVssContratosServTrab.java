package com.welleno.emovifreelib.modelRecieve;

import com.google.gson.annotations.SerializedName;

/**
 * One job of the service; the element type of serviceJobs.
 */
public class VoVssContratosServTrab {

    /**
     * Only the description is mapped; Gson ignores the other keys of each job.
     */
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }
}
