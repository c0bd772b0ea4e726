package com.welleno.emovifreelib.modelRecieve;

import com.welleno.emovifreelib.modelRecieve.vo.VoWorkRegister;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of work register entries as sent by the server; the list stays null when its key is absent.
 */
public class VoResponseWorkRegister {

    @SerializedName("items")
    private List<VoWorkRegister> items;

    /**
     * May be null; check before iterating.
     */
    public List<VoWorkRegister> getItems() {
        return items;
    }
}
