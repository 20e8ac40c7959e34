/*
 * Keeps the speed as a string code; a new option starts at "1", the average speed.
 */
package com.is.android.domain.trip.tripparameteroption;

/** The rider's speed: 0 slow, 1 average, 2 fast. */
public class TripParameterOptionBikeSpeed extends TripParameterOption<String> {
    public TripParameterOptionBikeSpeed() {
        super("1");
    }

    public TripParameterOptionBikeSpeed(String value) {
        super(value);
    }
}
