package com.welleno.emovifreelib.modelRecieve;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of route people as sent by the server; the list stays null when its key is absent. The
 * name keeps the spelling "Reponse" that its caller imports.
 */
public class VoReponsePersRoutes {

    @SerializedName("items")
    private List<VoPersRoutes> items;

    /**
     * May be null; check before iterating.
     */
    public List<VoPersRoutes> getItems() {
        return items;
    }
}
