package com.is.android.domain.network.location.parks;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.Place;

/**
 * A car park: its capacity ([NO_CAPACITY] when unknown) and its free places now. T is the kind of
 * park (a park and ride is a Park of ParkAndRide).
 */
public class Park<T extends Park<T>> extends Place {
    public static final int NO_CAPACITY = -1;

    @SerializedName("address")
    protected String address;
    @SerializedName("capacity")
    protected int capacity = NO_CAPACITY;
    @SerializedName("availableParks")
    protected int availableParks;
    @SerializedName("operatorId")
    protected String operatorId;
    @SerializedName("iconColor")
    protected String parkIconColor;

    public String getAddress() { return address; }

    public int getCapacity() { return capacity; }

    public int getAvailableParks() { return availableParks; }

    public String getOperatorId() { return operatorId; }

    public String getParkIconColor() { return parkIconColor; }
}
