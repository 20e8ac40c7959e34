/*
 * Models a ride on a free-floating vehicle: the constructor takes the vehicle's details and the
 * indications from the path, falling back to an empty Info, and the timeline shows the indications
 * as intermediate steps.
 */
package com.is.android.domain.trip.results.step;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.trip.results.Path;

import java.util.Collections;
import java.util.List;

/** A ride on a free-floating vehicle (scooter, kick scooter, bike) found in the street. */
public class FreeFloatingVehicleStep extends Step {
    private Info freeFloatingInfo;
    private List<String> indications = Collections.emptyList();

    public FreeFloatingVehicleStep() {
    }

    public FreeFloatingVehicleStep(Path path, int index) {
        super(path, index);
        // An empty Info stands in when the path has none, so a step built from a path returns a
        // non-null Info whose fields are all null.
        freeFloatingInfo = path.getFreeFloatingVehicleInformation() == null ? new Info() : path.getFreeFloatingVehicleInformation();
        indications = path.getIndications();
    }

    public Info getFreeFloatingInfo() { return freeFloatingInfo; }

    public List<String> getIndications() { return indications; }

    @Override
    public boolean hasTimelineIntermediateSteps() { return indications != null && !indications.isEmpty(); }

    @Override
    public String getTimelineIntermediateStepsLabel() {
        // Gives the number of indications as text, e.g. "4" for four, and null when the list is
        // null or empty.
        return hasTimelineIntermediateSteps() ? String.valueOf(indications.size()) : null;
    }

    /** The vehicle: its operator, name, plate and autonomy. */
    public static class Info {
        @SerializedName("operatorId")
        private String operatorId;
        @SerializedName("name")
        private String name;
        @SerializedName("plateNumber")
        private String plateNumber;
        @SerializedName("autonomy")
        private String autonomy;

        public String getOperatorId() { return operatorId; }

        public String getName() { return name; }

        public String getPlateNumber() { return plateNumber; }

        public String getAutonomy() { return autonomy; }
    }
}
