package com.is.android.domain.network.location.stop;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.Place;

/** A place where a journey's step starts, passes or ends. */
public class Stop extends Place {
    @SerializedName("elevatorRealTime")
    private boolean elevatorRealTime;

    public Stop() {
    }

    /** Whether the state of the stop's elevators is known live. */
    public boolean hasElevatorRealTimeOnStop() {
        return elevatorRealTime;
    }
}
