package com.is.android.domain.trip;

/** Whether the user's subscription covers a journey: wholly, partly or not at all. */
public enum FareSubscriptionCoverage {
    YES, NO, PARTIAL
}
