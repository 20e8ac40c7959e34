// Stand-in for Play services' ApiException (play-services-basement): a failed call with its status code.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + (message == null ? "" : message));
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
