package com.calberio.sdk.managers.network;

import okhttp3.Request;

/** Helpers for the web-service calls. */
public final class ISApiTools {

    private ISApiTools() {
    }

    /** An id for a request: the same for requests with the same method and address. */
    public static int identifyRequest(Request request) {
        return (request.method() + " " + request.url()).hashCode();
    }
}
