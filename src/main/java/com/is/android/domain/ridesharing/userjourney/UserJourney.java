package com.is.android.domain.ridesharing.userjourney;

import com.google.gson.annotations.SerializedName;

/**
 * A ridesharing user journey: a journey the user asked to share, by which kind of ridesharing
 * ([ridesharingtype]), over how many journeys.
 */
public class UserJourney {
    @SerializedName("id")
    private String id;
    @SerializedName("ridesharingtype")
    private int ridesharingtype;
    @SerializedName("nbJourneys")
    private int nbJourneys;
    @SerializedName("link")
    private Link link;
    @SerializedName("lineRideSharing")
    private boolean lineRideSharing;
    @SerializedName("vehicle")
    private Vehicle vehicle;

    public String getId() { return id; }

    public int getRidesharingtype() { return ridesharingtype; }

    public int getNbJourneys() { return nbJourneys; }

    /** The operator's page where the ride is booked. */
    public Link getLink() { return link; }

    /** Whether the ride runs on a ridesharing line, where many drivers pass on a set route. */
    public boolean islineRideSharingMode() { return lineRideSharing; }

    public Vehicle getVehicle() { return vehicle; }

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
