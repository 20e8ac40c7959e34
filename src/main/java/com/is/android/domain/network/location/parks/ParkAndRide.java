package com.is.android.domain.network.location.parks;

/** A park and ride: a car park beside a public-transport stop. */
public class ParkAndRide extends Park<ParkAndRide> {
}
