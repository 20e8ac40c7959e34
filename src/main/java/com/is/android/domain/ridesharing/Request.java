package com.is.android.domain.ridesharing;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.Place;
import com.is.android.domain.ridesharing.userjourney.UserJourney;
import com.is.android.domain.user.User;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * A ride-sharing request between the user's journey and another user's: who the other user is,
 * the places and time asked for, its price and where it stands ([status]: PENDING, ACCEPTED,
 * REFUSED, CANCELED, DYNAMIC, the pick-ups, COMPLETED). An incoming request is one sent to the user.
 */
public class Request {
    @SerializedName("id")
    private String id;
    @SerializedName("status")
    private String status;
    @SerializedName("incoming")
    private boolean incoming;
    @SerializedName("started")
    private boolean started;
    @SerializedName("rated")
    private boolean rated;
    @SerializedName("refunded")
    private boolean refunded;
    @SerializedName("otherUser")
    private User otherUser;
    @SerializedName("from")
    private Place from;
    @SerializedName("to")
    private Place to;
    @SerializedName("departureDateTime")
    private String departureDateTime;
    @SerializedName("payment")
    private Payment payment;
    @SerializedName("userJourney")
    private UserJourney userJourney;

    public String getId() { return id; }

    public String getStatus() { return status; }

    public User getOtherUser() { return otherUser; }

    public Place getFrom() { return from; }

    public Place getTo() { return to; }

    /** The departure's time, as 08:10. */
    public String getDepartureDateTimeFormatted() {
        return LocalDateTime.parse(departureDateTime).format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    /** The other user's journey that the request is about. */
    public UserJourney getUserJourney() { return userJourney; }

    public Payment getPayment() { return payment; }

    public boolean isFree() { return payment == null || payment.price == 0; }

    public boolean isRefunded() { return refunded; }

    public boolean hasPaymentModes() { return payment != null && payment.paymentmode != null; }

    /** A request sent to the user that waits for an answer, or a dynamic group's proposal. */
    public boolean requestMustBeAnswered() {
        return "DYNAMIC".equals(status) || (incoming && "PENDING".equals(status));
    }

    /** An accepted ride that has started. */
    public boolean rideIsInProgress() { return "ACCEPTED".equals(status) && started; }

    public boolean hasBeenRated() { return rated; }

    /** What the passenger pays, in hundredths of the currency unit, and how. */
    public static class Payment {
        @SerializedName("price")
        private int price;
        @SerializedName("paymentmode")
        private PaymentMode paymentmode;

        public int getPrice() { return price; }

        public PaymentMode getPaymentmode() { return paymentmode; }
    }

    /** A payment mode, by the name of its PaymentModeEnum value. */
    public static class PaymentMode {
        @SerializedName("id")
        private String id;

        public String getId() { return id; }
    }
}
