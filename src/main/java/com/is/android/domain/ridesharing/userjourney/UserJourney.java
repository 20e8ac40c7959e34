package com.is.android.domain.ridesharing.userjourney;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.Place;

import java.util.List;

/**
 * A ridesharing user journey: a journey the user asked to share, by which kind of ridesharing
 * ([ridesharingtype]: DRIVER or PASSENGER), over how many journeys, between which places, at which
 * times and on which days of the week (1 Monday … 7 Sunday).
 */
public class UserJourney {
    @SerializedName("id")
    private String id;
    @SerializedName("ridesharingtype")
    private String ridesharingtype;
    @SerializedName("nbJourneys")
    private int nbJourneys;
    @SerializedName("link")
    private Link link;
    @SerializedName("lineRideSharing")
    private boolean lineRideSharing;
    @SerializedName("vehicle")
    private Vehicle vehicle;
    @SerializedName("from")
    private Place from;
    @SerializedName("to")
    private Place to;
    @SerializedName("departureTime")
    private String departureTime;
    @SerializedName("arrivalTime")
    private String arrivalTime;
    @SerializedName("days")
    private List<Integer> days;

    public String getId() { return id; }

    public String getRidesharingtype() { return ridesharingtype; }

    public int getNbJourneys() { return nbJourneys; }

    /** The operator's page where the ride is booked. */
    public Link getLink() { return link; }

    /** Whether the ride runs on a ridesharing line, where many drivers pass on a set route. */
    public boolean islineRideSharingMode() { return lineRideSharing; }

    public Vehicle getVehicle() { return vehicle; }

    public Place getFrom() { return from; }

    public Place getTo() { return to; }

    public String getDepartureTime() { return departureTime; }

    public String getArrivalTime() { return arrivalTime; }

    public List<Integer> getDays() { return days; }

    /** A web page of the operator. */
    public static class Link {
        @SerializedName("url")
        private String url;

        public String getUrl() { return url; }
    }

    /** The driver's car and its free seats. */
    public static class Vehicle {
        @SerializedName("availableseats")
        private int availableseats;

        public int getAvailableseats() { return availableseats; }
    }
}
