package com.calberio.sdk.managers.network;

import com.calberio.sdk.result.ErrorBody;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

/**
 * The answer of a web-service call: its body when the call succeeded, else the error that the
 * server's error body (or the failure) tells.
 */
public class ApiResponse<T> {

    /** A call whose answer comes later, to the callback. */
    public interface ApiCall<R> {
        void enqueue(ApiResponseCallback<R> callback);

        void cancel();
    }

    public interface ApiResponseCallback<R> {
        void onResult(R result);
    }

    public final int code;
    public final T body;
    public final ISApiError error;

    public ApiResponse(Throwable error) {
        code = 500;
        body = null;
        this.error = new ISApiError(500, "network_error", error.getMessage());
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            error = null;
        } else {
            body = null;
            error = readError(response);
        }
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    private static ISApiError readError(Response<?> response) {
        String message = response.message();
        String errorCode = null;
        try {
            if (response.errorBody() != null) {
                String text = response.errorBody().string();
                ErrorBody errorBody = new Gson().fromJson(text, ErrorBody.class);
                if (errorBody != null) {
                    errorCode = errorBody.getCode() != null ? errorBody.getCode() : errorBody.getError();
                    if (errorBody.getMessage() != null) {
                        message = errorBody.getMessage();
                    }
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // An unreadable error body leaves the HTTP status and message.
        }
        return new ISApiError(response.code(), errorCode, message);
    }
}
