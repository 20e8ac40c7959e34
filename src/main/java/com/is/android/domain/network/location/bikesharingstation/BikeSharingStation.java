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
    private transient boolean bikeSharingStationStart;

    public int getBikes() { return bikes; }

    public int getStands() { return stands; }

    public boolean isBikeSharingStationStart() { return bikeSharingStationStart; }

    public void setBikeSharingStationStart(boolean start) { this.bikeSharingStationStart = start; }
}
