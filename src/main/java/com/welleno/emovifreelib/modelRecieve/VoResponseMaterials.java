package com.welleno.emovifreelib.modelRecieve;

import com.welleno.emovifreelib.modelRecieve.vo.VoMaterials;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of materials as sent by the server; the list stays null when its key is absent.
 */
public class VoResponseMaterials {

    @SerializedName("items")
    private List<VoMaterials> items;

    /**
     * May be null; check before iterating.
     */
    public List<VoMaterials> getItems() {
        return items;
    }
}
