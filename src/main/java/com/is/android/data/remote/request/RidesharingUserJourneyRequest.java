package com.is.android.data.remote.request;

import com.google.gson.annotations.SerializedName;

/** Asks for a ridesharing user journey on an ad, between two of its places. */
public class RidesharingUserJourneyRequest {
    @SerializedName("ridesharingAdId")
    private final String ridesharingAdId;
    @SerializedName("from")
    private final FromTo from;
    @SerializedName("to")
    private final FromTo to;

    public RidesharingUserJourneyRequest(String ridesharingAdId, FromTo from, FromTo to) {
        this.ridesharingAdId = ridesharingAdId;
        this.from = from;
        this.to = to;
    }
}
