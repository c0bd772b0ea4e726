package com.welleno.emovifreelib.modelRecieve.data;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope of the licence check; the payload is text, "false" when the licence is
 * refused.
 */
public class DataLicense extends Data {

    @SerializedName("data")
    private String data;

    /**
     * Callers compare this text with "false"; it is null when the key is absent.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
