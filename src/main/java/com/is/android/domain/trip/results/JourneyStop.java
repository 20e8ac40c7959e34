package com.is.android.domain.trip.results;

import com.calberio.maps.model.LatLng;
import com.calberio.repository.journey.data.model.Schedule;
import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.stop.Stop;

import java.util.Collections;
import java.util.List;

/**
 * A place a journey passes: where a path starts or ends, with its stop area when it is a stop, and
 * the next departures from it once the road map has asked for them.
 */
public class JourneyStop extends Stop {
    @SerializedName("stopareaid")
    private String stopareaid;
    @SerializedName("type")
    private String type;
    private transient List<Schedule> schedules = Collections.emptyList();

    public JourneyStop() {
    }

    public JourneyStop(String id, String name, double lat, double lon) {
        setId(id);
        setName(name);
        setLat(lat);
        setLon(lon);
    }

    public String getStopareaid() { return stopareaid; }

    public String getType() { return type; }

    public List<Schedule> getSchedules() { return schedules == null ? Collections.<Schedule>emptyList() : schedules; }

    public void setSchedules(List<Schedule> schedules) { this.schedules = schedules; }

    public LatLng getLocation() { return new LatLng(getLat(), getLon()); }

    public String getDisplayName() { return getName() == null ? "" : getName(); }
}
