// A plain stand-in for Play services' status (the services are not served; sign-in services are not rebuilt).
package com.google.android.gms.common.api;

/** A call's outcome code. */
public class Status {
    public static final int SUCCESS = 0;
    public static final int CANCELED = 16;
    public static final int SIGN_IN_FAILED = 12500;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }

    public boolean isCanceled() {
        return statusCode == CANCELED;
    }
}
