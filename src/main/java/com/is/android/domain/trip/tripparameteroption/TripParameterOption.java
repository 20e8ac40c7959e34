package com.is.android.domain.trip.tripparameteroption;

/** One option of a trip search, with its value. */
public abstract class TripParameterOption<T> {
    protected T value;

    protected TripParameterOption(T value) {
        this.value = value;
    }

    public T getValue() { return value; }

    public void setValue(T value) { this.value = value; }
}
