package com.is.android.domain.trip.results;

import com.calberio.webservice.core.data.ActionResponse;
import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.Place;

import java.util.List;

/** One ticket of a journey's price, valid from [start] to [end]. */
public class JourneyFareInformation {
    @SerializedName("ticket")
    private Ticket ticket;
    @SerializedName("start")
    private Place start;
    @SerializedName("end")
    private Place end;
    @SerializedName("unavailable")
    private boolean unavailable;

    public Ticket getTicket() { return ticket; }

    public Place getStart() { return start; }

    public Place getEnd() { return end; }

    public boolean isUnavailable() { return unavailable; }

    @Override
    public String toString() {
        return ticket == null ? "?" : ticket.name + " " + ticket.cost;
    }

    /** A ticket: its name, its cost in cents of [currency], and what it lets the user do. */
    public static class Ticket {
        @SerializedName("name")
        private String name;
        @SerializedName("cost")
        private int cost;
        @SerializedName("currency")
        private String currency;
        @SerializedName("transitPass")
        private boolean transitPass;
        @SerializedName("actions")
        private List<ActionResponse> actions;
        @SerializedName("otherFareOffers")
        private List<String> otherFareOffers;

        public String getName() { return name; }

        public int getCost() { return cost; }

        public String getCurrency() { return currency; }

        public boolean isTransitPass() { return transitPass; }

        public List<ActionResponse> getActions() { return actions; }

        /** Other fares the ticket may be had at (promotions), as the server words them. */
        public List<String> getOtherFareOffers() { return otherFareOffers; }
    }
}
