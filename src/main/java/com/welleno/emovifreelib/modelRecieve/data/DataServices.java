/*
 * Holds one ResponseServices page under data. The field has no SerializedName annotation, so Gson
 * uses the field name data as the JSON key.
 */
package com.welleno.emovifreelib.modelRecieve.data;

import com.welleno.emovifreelib.modelRecieve.response.ResponseServices;

public class DataServices extends Data {

    private ResponseServices data;

    public ResponseServices getData() {
        return data;
    }

    public void setData(ResponseServices data) {
        this.data = data;
    }
}
