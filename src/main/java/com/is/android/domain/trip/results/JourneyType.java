package com.is.android.domain.trip.results;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of journey the road map tells apart, by the number a trip search gives each tab:
 * 1 public transport, 2 bike sharing, 3 own bike, 9 ridesharing, 10 car, 12 walk, 17 scooter,
 * 18 free-floating vehicle, 20 VTC, 22 ride hailing.
 */
public final class JourneyType {
    public static final int TRANSPORT = 1;
    public static final int BIKESHARING = 2;
    public static final int BIKE = 3;
    public static final int RIDESHARING = 9;
    public static final int CAR = 10;
    public static final int WALK = 12;
    public static final int SCOOTER = 17;
    public static final int FREEFLOATING = 18;
    public static final int VTC = 20;
    public static final int RIDEHAILING = 22;

    public static final List<Integer> RIDESHARING_JOURNEY = Arrays.asList(RIDESHARING);

    private JourneyType() {
    }

    public static boolean isBikeJourney(int journeyType) {
        return journeyType == BIKESHARING || journeyType == BIKE || journeyType == FREEFLOATING;
    }

    public static boolean isRidesharingJourney(int journeyType) {
        return RIDESHARING_JOURNEY.contains(journeyType);
    }
}
