package com.welleno.emovifreelib.modelRecieve;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of notifications as sent by the server; fields stay null when their keys are absent.
 */
public class VoResponseNotifications {

    @SerializedName("items")
    private List<VoNotifications> items;

    /**
     * Total arrives as a string, so callers must handle null or empty values themselves.
     */
    @SerializedName("total")
    private String total;

    public List<VoNotifications> getItems() {
        return items;
    }

    /**
     * Not parsed here; turning it into a number is up to the caller.
     */
    public String getTotal() {
        return total;
    }
}
