/*
 * Models one page of service results: the items array becomes a list of VoServices, and total
 * stays as the text that was sent.
 */
package com.welleno.emovifreelib.modelRecieve.response;

import com.welleno.emovifreelib.modelRecieve.vo.VoServices;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseServices {

    /**
     * Stays null rather than empty when the key is absent, so callers must check before iterating.
     */
    @SerializedName("items")
    private List<VoServices> items;

    @SerializedName("total")
    private String total;

    public List<VoServices> getItems() {
        return items;
    }

    public String getTotal() {
        return total;
    }

    public void setItems(List<VoServices> itemsList) {
        this.items = itemsList;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
