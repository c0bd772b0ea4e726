package com.welleno.emovifreelib.modelRecieve;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of notification user lists as sent by the server; the list stays null when its key is
 * absent. Callers use only the first entry.
 */
public class VoResponseNotificationsUsers {

    @SerializedName("items")
    private List<VoNotificationsUsers> items;

    /**
     * May be null or empty; check both before reading the first entry.
     */
    public List<VoNotificationsUsers> getItems() {
        return items;
    }
}
