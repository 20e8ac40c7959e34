/*
 * Models taking or leaving a kick scooter at a station, copying the path's station or an empty
 * one, so getKickScooterStation does not return null for steps built from a path.
 */
package com.is.android.domain.trip.results.step;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.trip.results.Path;

/** Taking or leaving a kick scooter at a station. */
public class KickScooterStationStep extends Step {
    private Station kickScooterStation;

    public KickScooterStationStep() {
    }

    public KickScooterStationStep(Path path, int index) {
        super(path, index);
        kickScooterStation = path.getKickScooterStation() == null ? new Station() : path.getKickScooterStation();
    }

    public Station getKickScooterStation() { return kickScooterStation; }

    /** The station: its scooters and free docks now, -1 when unknown. */
    public static class Station {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("operatorid")
        private String operatorid;
        @SerializedName("status")
        private String status;
        /**
         * The -1 initializer marks the count as unknown; Gson keeps it when the JSON omits the
         * field, because the class has a no-argument constructor that runs the initializers.
         */
        @SerializedName("vehicles")
        private int vehicles = -1;
        /**
         * Same -1 rule for free docks.
         */
        @SerializedName("availableDocks")
        private int availableDocks = -1;
        /**
         * Coordinates default to 0 when absent, with no marker for unknown.
         */
        @SerializedName("lat")
        private double lat;
        @SerializedName("lon")
        private double lon;

        public String getId() { return id; }

        public String getName() { return name; }

        public String getOperatorid() { return operatorid; }

        public String getStatus() { return status; }

        public int getVehicles() { return vehicles; }

        public int getAvailableDocks() { return availableDocks; }

        public double getLat() { return lat; }

        public double getLon() { return lon; }
    }
}
