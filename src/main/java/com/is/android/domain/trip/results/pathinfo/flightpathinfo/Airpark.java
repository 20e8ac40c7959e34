package com.is.android.domain.trip.results.pathinfo.flightpathinfo;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.parks.Park;

/**
 * A car park of an airport: its prices, and whether its free places are counted live
 * (availability 1) or only its capacity is known.
 */
public class Airpark extends Park<Airpark> {
    @SerializedName("priceInfo")
    private String priceinfo;
    @SerializedName("availability")
    private int availability;

    public String getPriceinfo() { return priceinfo; }

    public int getAvailability() { return availability; }

    public int getAvailableparks() { return availableParks; }
}
