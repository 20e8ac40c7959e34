package com.is.android.domain.network.location.bikesharingstation;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.Place;

/**
 * A bike-sharing station: bikes to take and free stands to leave one. Whether it is a journey's
 * start station is set by the screen that offers it.
 */
public class BikeSharingStation extends Place {
    @SerializedName("bikes")
    private int bikes;
    @SerializedName("stands")
    private int stands;
    @SerializedName("address")
    private String address;
    /** The station's state as the operator reports it; empty when it reports none (no counts then). */
    @SerializedName("status")
    private String status;
    private transient boolean bikeSharingStationStart;

    public int getBikes() { return bikes; }

    public int getStands() { return stands; }

    public String getAddress() { return address; }

    public String getStatus() { return status; }

    public boolean isBikeSharingStationStart() { return bikeSharingStationStart; }

    public void setBikeSharingStationStart(boolean start) { this.bikeSharingStationStart = start; }
}
