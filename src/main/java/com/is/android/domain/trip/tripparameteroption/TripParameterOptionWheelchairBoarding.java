package com.is.android.domain.trip.tripparameteroption;

/** Whether the journey must be wheelchair accessible. */
public class TripParameterOptionWheelchairBoarding extends TripParameterOption<Boolean> {
    public TripParameterOptionWheelchairBoarding() {
        super(false);
    }

    public TripParameterOptionWheelchairBoarding(Boolean value) {
        super(value);
    }
}
