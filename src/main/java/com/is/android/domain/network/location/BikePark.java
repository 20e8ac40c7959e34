package com.is.android.domain.network.location;

import com.google.gson.annotations.SerializedName;

/** A bike park: its capacity, [NO_CAPACITY] when unknown. */
public class BikePark extends Place {
    public static final int NO_CAPACITY = -1;

    @SerializedName("capacity")
    private int capacity = NO_CAPACITY;
    @SerializedName("secured")
    private boolean secured;
    @SerializedName("operatorId")
    private String operatorId;

    public int getCapacity() { return capacity; }

    public boolean isSecured() { return secured; }

    public String getOperatorId() { return operatorId; }
}
