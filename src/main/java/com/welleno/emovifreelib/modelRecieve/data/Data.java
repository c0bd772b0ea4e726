package com.welleno.emovifreelib.modelRecieve.data;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of the response envelopes {errorCode, errorMessage, data}; each subclass adds its
 * own data field.
 */
public class Data {

    /**
     * Text as sent; Requests.checkResponse decides ServerResponse.success from it.
     */
    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
