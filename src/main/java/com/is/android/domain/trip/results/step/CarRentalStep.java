/*
 * Models a drive in a rented car: the constructor copies the rental station and the turn-by-turn
 * indications from the path, and the timeline methods count those indications as intermediate
 * steps.
 */
package com.is.android.domain.trip.results.step;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.trip.results.Journey;
import com.is.android.domain.trip.results.JourneyStop;
import com.is.android.domain.trip.results.Path;

import java.util.Collections;
import java.util.List;

/** A drive in a car rented at a station. */
public class CarRentalStep extends Step {
    private Station carRentalStation;
    private List<String> indications = Collections.emptyList();

    public CarRentalStep() {
    }

    public CarRentalStep(Path path, int index) {
        super(path, index);
        // Taken as is, with no empty station substituted, so this is null when the path names no
        // station.
        carRentalStation = path.getCarRentalStation();
        // Replaces the empty-list default and may itself be null, which is why the timeline
        // methods check for null before using it.
        indications = path.getIndications();
    }

    public Station getCarRentalStation() { return carRentalStation; }

    public List<String> getIndications() { return indications; }

    /** Where the car is taken. */
    public JourneyStop getStartPoint() { return from; }

    public String getDeparture() { return departureDate == null ? null : Journey.formatDate(departureDate); }

    @Override
    public boolean hasTimelineIntermediateSteps() { return indications != null && !indications.isEmpty(); }

    @Override
    public String getTimelineIntermediateStepsLabel() {
        // The label is the count of indications, so three indications give "3".
        return hasTimelineIntermediateSteps() ? String.valueOf(indications.size()) : null;
    }

    /** The rental station: its operator and the cars it has. */
    public static class Station {
        @SerializedName("operatorId")
        private String operatorId;
        @SerializedName("nbCars")
        private Integer nbCars;

        public String getOperatorId() { return operatorId; }

        public Integer getNbCars() { return nbCars; }
    }
}
