package com.calberio.sdk.managers.network;

/** What a failed web-service call answered: its HTTP status, error code and message. */
public class ISApiError {

    public final int status;
    public final String code;
    public final String message;

    public ISApiError(int status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
