package com.is.android.domain.network.location.parks;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.Place;
import com.is.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A car park: its capacity ([NO_CAPACITY] when unknown) and its free places now. T is the kind of
 * park (a park and ride is a Park of ParkAndRide). As a road-map step's stand, it shows its capacity
 * and offers the parks of its kind near it.
 */
public class Park<T extends Park<T>> extends Place implements TimelineStandInterface {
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
    /** The others of its kind near it, which could serve instead. */
    @SerializedName("alternatives")
    protected List<T> alternatives;

    public String getAddress() { return address; }

    public int getCapacity() { return capacity; }

    public int getAvailableParks() { return availableParks; }

    public String getOperatorId() { return operatorId; }

    public String getParkIconColor() { return parkIconColor; }

    @Override public String getTitle() { return name; }

    @Override public String getType() { return "PARK"; }

    @Override public boolean isAvailabilityRealTime() { return false; }

    @Override public int getStatusColor() { return 0; }

    @Override public int getCount() { return capacity; }

    @Override
    public List<TimelineStandInterface> getStandAlternatives() {
        return alternatives == null ? Collections.<TimelineStandInterface>emptyList() : new ArrayList<TimelineStandInterface>(alternatives);
    }
}
