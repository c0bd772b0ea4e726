/*
 * Wraps one VoService under the JSON key data, alongside whatever the Data base type carries.
 */
package com.welleno.emovifreelib.modelRecieve.data;

import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.google.gson.annotations.SerializedName;

public class DataService extends Data {

    @SerializedName("data")
    public VoService data;

    public VoService getData() {
        return data;
    }

    public void setData(VoService data) {
        this.data = data;
    }
}
