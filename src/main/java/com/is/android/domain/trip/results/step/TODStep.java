package com.is.android.domain.trip.results.step;

import com.is.android.domain.network.location.line.Line;
import com.is.android.domain.trip.results.Path;

/** A ride on transport on demand: a line that runs once it is booked, [bookingDuration] minutes ahead. */
public class TODStep extends Step {
    private Line line;
    private Integer bookingDuration;

    public TODStep() {
    }

    public TODStep(Path path, int index) {
        super(path, index);
        Path.VehicleJourney vehicleJourney = path.getVehiclejourney();
        line = vehicleJourney == null || vehicleJourney.getLine() == null ? new Line() : vehicleJourney.getLine();
        bookingDuration = path.getBookingDuration();
    }

    public Line getLine() { return line; }

    public Integer getBookingDuration() { return bookingDuration; }
}
