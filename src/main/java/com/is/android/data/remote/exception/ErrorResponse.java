package com.is.android.data.remote.exception;

import com.google.gson.annotations.SerializedName;

/** The body of an error answer of the legacy web services: a code, its error name and a message to show. */
public class ErrorResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("error")
    private String error;
    @SerializedName("message")
    private String message;

    public String getCode() { return code; }

    public String getError() { return error; }

    public String getMessage() { return message; }
}
