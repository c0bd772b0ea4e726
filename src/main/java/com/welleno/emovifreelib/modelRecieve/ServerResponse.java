package com.welleno.emovifreelib.modelRecieve;

/**
 * Result of one request as built by Requests.checkResponse: the HTTP status as text, whether the
 * body's errorCode meant success, and either the data or the error message.
 */
public class ServerResponse {

    private String status;
    private boolean success;
    private String errorCode;
    /**
     * Raw text of the body's data value (often a JSON object or array); set only on success.
     */
    private String data;
    /**
     * Set only when the request failed.
     */
    private String errorMessage;

    /**
     * The HTTP status as text, for example "404"; AsyncManager tests its first character.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Can be false even with a 2xx status, when the body's errorCode meant failure.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
