/*
 * Models a ride in a shared car: the constructor reads the ride details from the path, falling
 * back to an empty Info, and copies the operator into the step's origin and the driver's name into
 * its name.
 */
package com.is.android.domain.trip.results.step;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.trip.results.JourneyFareInformation;
import com.is.android.domain.trip.results.Path;

/** A ride in a car shared by its driver. */
public class RideSharingStep extends Step {
    private Info info;

    public RideSharingStep() {
    }

    public RideSharingStep(Path path, int index) {
        super(path, index);
        info = path.getRidesharing() == null ? new Info() : path.getRidesharing();
        origin = info.operator;
        // Without a driver name the step keeps its inherited name, which defaults to the empty
        // string.
        if (info.driverName != null) name = info.driverName;
    }

    public String getRidesharingOperator() { return info.operator; }

    public String getLogoUrl() { return info.iconUri; }

    /** The free seats, -1 when unknown. */
    public int getAvailableSeats() { return info.availableSeats == null ? -1 : info.availableSeats; }

    /**
     * True exactly when the server sent a seat count, which is when getAvailableSeats returns that
     * count rather than -1.
     */
    public boolean isPlacesAvailability() { return info.availableSeats != null; }

    public JourneyFareInformation getFareInformation() { return info.fareInformation; }

    /** The ride as the server gives it. */
    public static class Info {
        @SerializedName("id")
        private String id;
        @SerializedName("operator")
        private String operator;
        @SerializedName("driverName")
        private String driverName;
        @SerializedName("iconUri")
        private String iconUri;
        @SerializedName("availableSeats")
        private Integer availableSeats;
        @SerializedName("fareInformation")
        private JourneyFareInformation fareInformation;

        public String getId() { return id; }
    }
}
