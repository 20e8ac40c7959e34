package com.is.android.domain.trip;

/** Whether a journey's price is known: for all its sections, some of them or none. */
public enum FareAvailability {
    YES, NO, PARTIAL
}
