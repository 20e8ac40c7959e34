package com.is.android.data.remote.request;

import com.google.gson.annotations.SerializedName;

/** Asks the server to make a ridesharing user journey of a journey found by a trip search. */
public class CreateUserJourneyRequest {
    @SerializedName("journeyId")
    private final String journeyId;

    public CreateUserJourneyRequest(String journeyId) {
        this.journeyId = journeyId;
    }

    public String getJourneyId() { return journeyId; }
}
