package com.is.android.domain.trip.results;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.ridesharing.ad.RideSharingAd;

/** A ridesharing ad found for a trip search. */
public class RideSharingAdResult {
    @SerializedName("ad")
    private RideSharingAd ad;

    public RideSharingAd getAd() { return ad; }
}
