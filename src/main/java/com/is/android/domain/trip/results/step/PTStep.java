package com.is.android.domain.trip.results.step;

import com.is.android.domain.network.location.line.Line;
import com.is.android.domain.trip.results.JourneyStop;
import com.is.android.domain.trip.results.Path;

import java.util.List;

/** A ride on a public-transport line, from one stop to another, with the stops passed between. */
public class PTStep extends Step {
    private Line line;
    private List<JourneyStop> steps;
    private String direction;
    private String destination;
    private boolean editable = true;
    private List<Path.PathDisruption> disruptions;

    public PTStep() {
    }

    public PTStep(Path path, int index) {
        super(path, index);
        Path.VehicleJourney vehicleJourney = path.getVehiclejourney();
        if (vehicleJourney != null) {
            line = vehicleJourney.getLine();
            direction = vehicleJourney.getDirection();
            destination = vehicleJourney.getDestinationdisplay();
        }
        if (line == null) line = new Line();
        name = line.getSname() == null ? "" : line.getSname();
        steps = path.getStops();
        disruptions = path.getDisruptions();
    }

    public Line getLine() { return line; }

    /** The stops passed between the boarding and the alighting stop. */
    public List<JourneyStop> getSteps() { return steps; }

    public JourneyStop getFromStop() { return from; }

    public JourneyStop getToStop() { return to; }

    public String getDirection() { return direction; }

    /** The disruptions on the ride's path, null when it has none. */
    public List<Path.PathDisruption> getDisruptions() { return disruptions; }

    public String getDestination() { return destination; }

    /** Whether the line and its stops may be avoided in a new search. */
    public boolean isEditable() { return editable; }

    @Override
    public String getTimelineTitle() { return from == null ? null : from.getName(); }

    @Override
    public String getTimelineSubtitle() { return destination != null ? destination : direction; }

    @Override
    public String getTimelineIntermediateStepsLabel() {
        return steps == null || steps.isEmpty() ? null : String.valueOf(steps.size() + 1);
    }

    @Override
    public boolean hasTimelineIntermediateSteps() { return steps != null && !steps.isEmpty(); }
}
