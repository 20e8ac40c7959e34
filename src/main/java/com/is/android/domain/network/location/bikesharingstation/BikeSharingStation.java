package com.is.android.domain.network.location.bikesharingstation;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.Place;
import com.is.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A bike-sharing station: bikes to take and free stands to leave one. As a road-map step's stand, it
 * is its journey's start station when the bike is taken there (set by the step, and handed on to the
 * alternatives it offers); a free-floating vehicle stands as one of type FREEFLOATINGINFORMATION.
 */
public class BikeSharingStation extends Place implements TimelineStandInterface {
    @SerializedName("bikes")
    protected int bikes;
    @SerializedName("stands")
    protected int stands;
    @SerializedName("address")
    private String address;
    /** The station's state as the operator reports it; empty when it reports none (no counts then). */
    @SerializedName("status")
    private String status;
    @SerializedName("type")
    private String type;
    /** The others of its kind near it, which could serve instead. */
    @SerializedName("alternatives")
    private List<BikeSharingStation> alternatives;
    private boolean bikeSharingStationStart;

    public int getBikes() { return bikes; }

    public int getStands() { return stands; }

    public String getAddress() { return address; }

    public String getStatus() { return status; }

    public boolean isBikeSharingStationStart() { return bikeSharingStationStart; }

    public void setBikeSharingStationStart(boolean start) { this.bikeSharingStationStart = start; }

    @Override public String getTitle() { return name; }

    @Override public String getType() { return type == null ? "BIKESHARINGSTATION" : type; }

    @Override public boolean isAvailabilityRealTime() { return status != null && !status.isEmpty() && !"OFFLINE".equals(status); }

    /** Red when nothing is left, green otherwise. */
    @Override public int getStatusColor() { return getCount() == 0 ? Color.rgb(0xD3, 0x2F, 0x2F) : Color.rgb(0x38, 0x8E, 0x3C); }

    /** The bikes to take at a start station, the free stands elsewhere. */
    @Override public int getCount() { return bikeSharingStationStart ? bikes : stands; }

    @Override
    public List<TimelineStandInterface> getStandAlternatives() {
        if (alternatives == null) return Collections.emptyList();
        for (BikeSharingStation alternative : alternatives) alternative.setBikeSharingStationStart(bikeSharingStationStart);
        return new ArrayList<>(alternatives);
    }
}
