package com.is.android.domain.trip.results.step;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.trip.results.Path;

/** A ride booked with a ride-hailing service. */
public class RideHailingStep extends Step {
    private Info rideHailingInfo;

    public RideHailingStep() {
    }

    public RideHailingStep(Path path, int index) {
        super(path, index);
        rideHailingInfo = path.getRideHailingInformation() == null ? new Info() : path.getRideHailingInformation();
    }

    public Info getRideHailingInfo() { return rideHailingInfo; }

    /** The departure time as the server gives it. */
    public String getDeparture() { return departureDate == null ? null : com.is.android.domain.trip.results.Journey.formatDate(departureDate); }

    /** The service: its operator, name and the waiting time in seconds. */
    public static class Info {
        @SerializedName("id")
        private String id;
        @SerializedName("operatorid")
        private String operatorid;
        @SerializedName("serviceName")
        private String serviceName;
        @SerializedName("waitingTime")
        private int waitingTime;
        @SerializedName("fleetInfo")
        private com.calberio.webservice.core.data.msp.FleetInfoResponse fleetInfo;

        public String getId() { return id; }

        public String getOperatorid() { return operatorid; }

        public String getServiceName() { return serviceName; }

        public int getWaitingTime() { return waitingTime; }

        /** The fleet that serves the ride, when the server names it. */
        public com.calberio.webservice.core.data.msp.FleetInfoResponse getFleetInfo() { return fleetInfo; }
    }
}
