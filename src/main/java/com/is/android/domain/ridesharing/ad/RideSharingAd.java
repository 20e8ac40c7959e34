package com.is.android.domain.ridesharing.ad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A ridesharing ad: a driver's offer to share a ride between two places. */
public class RideSharingAd implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("fromName")
    private String fromName;
    @SerializedName("toName")
    private String toName;

    public String getId() { return id; }

    public String getDriverName() { return driverName; }

    public String getFromName() { return fromName; }

    public String getToName() { return toName; }

    /** Where an ad's detail screen is opened from, which tells what it lets the user do. */
    public enum Context {
        RESULTS_READ_ONLY_DETAILS
    }
}
