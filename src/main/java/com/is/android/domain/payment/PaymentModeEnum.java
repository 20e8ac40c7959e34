package com.is.android.domain.payment;

/** How a ride-sharing passenger pays the driver: cash in hand, or online through Mangopay. */
public enum PaymentModeEnum {
    CASH,
    ONLINE_MANGOPAY
}
