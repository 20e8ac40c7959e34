/*
 * Turns one path of a trip result into a car-with-driver step, keeping the path's VTC information
 * beside what the base Step constructor takes from the same path and index.
 */
package com.is.android.domain.trip.results.step;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.trip.results.Path;

/** A ride in a chauffeur-driven car (VTC). */
public class VtcStep extends Step {
    private Info vtcInfo;

    public VtcStep() {
    }

    public VtcStep(Path path, int index) {
        super(path, index);
        // A path without VTC information gets an empty Info, so after this constructor getVtcInfo
        // is not null; that Info's strings then read null and its ints 0.
        vtcInfo = path.getVtcInformation() == null ? new Info() : path.getVtcInformation();
    }

    public Info getVtcInfo() { return vtcInfo; }

    /** The service: its operator, name, seats and waiting time in minutes. */
    public static class Info {
        /**
         * Gson fills these fields from the JSON names given; this class has no setters.
         */
        @SerializedName("operatorid")
        private String operatorid;
        @SerializedName("serviceName")
        private String serviceName;
        @SerializedName("nbSeats")
        private int nbSeats;
        @SerializedName("waitingTime")
        private int waitingTime;

        public String getOperatorid() { return operatorid; }

        public String getServiceName() { return serviceName; }

        public int getNbSeats() { return nbSeats; }

        public int getWaitingTime() { return waitingTime; }
    }
}
