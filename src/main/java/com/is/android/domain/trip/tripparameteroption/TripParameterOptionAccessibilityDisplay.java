package com.is.android.domain.trip.tripparameteroption;

/** Whether the road map shows the accessibility of its places. */
public class TripParameterOptionAccessibilityDisplay extends TripParameterOption<Boolean> {
    public TripParameterOptionAccessibilityDisplay() {
        super(false);
    }

    public TripParameterOptionAccessibilityDisplay(Boolean value) {
        super(value);
    }
}
