/*
 * Keeps the speed as a string code; a new option starts at "1", the average speed.
 */
package com.is.android.domain.trip.tripparameteroption;

/** The walker's speed: 0 slow, 1 average, 2 fast. */
public class TripParameterOptionWalkSpeed extends TripParameterOption<String> {
    public TripParameterOptionWalkSpeed() {
        super("1");
    }

    public TripParameterOptionWalkSpeed(String value) {
        super(value);
    }
}
