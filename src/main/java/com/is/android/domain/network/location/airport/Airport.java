/*
 * Extends the legacy place with the airport's car parks, read from the parks key; the list starts
 * empty until the JSON fills it.
 */
package com.is.android.domain.network.location.airport;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.Place;
import com.is.android.domain.trip.results.pathinfo.flightpathinfo.Airpark;

import java.util.ArrayList;
import java.util.List;

/** An airport of the network with its car parks. */
public class Airport extends Place {
    @SerializedName("parks")
    private List<Airpark> parks = new ArrayList<>();

    public List<Airpark> getParks() { return parks; }
}
