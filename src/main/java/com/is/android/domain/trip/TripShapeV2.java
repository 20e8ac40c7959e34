package com.is.android.domain.trip;

import android.content.Context;

import com.calberio.maps.model.LatLng;
import com.calberio.model.core.data.transport.Modes;
import com.is.android.domain.trip.results.JourneyStop;
import com.is.android.domain.trip.results.step.PTStep;
import com.is.android.domain.trip.results.step.Step;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The shape a journey draws on the road map: one line of points a step, through the stops a
 * public-transport step passes, and the places where steps start and end. Empty until built from
 * a journey's steps.
 */
public class TripShapeV2 {
    private final List<List<LatLng>> stepLines = new ArrayList<>();
    private final List<Modes> stepModes = new ArrayList<>();
    private final List<LatLng> stepMarkers = new ArrayList<>();
    private boolean loadedFromJourney;

    public boolean shapeLoadedFromJourney() { return loadedFromJourney; }

    /** Forgets the shape, so that the next journey shown builds its own. */
    public void reset() {
        stepLines.clear();
        stepModes.clear();
        stepMarkers.clear();
        loadedFromJourney = false;
    }

    /**
     * Builds the shape from [steps]; [withMarkers] adds a marker where each step starts and at the
     * end; [withIntermediateStops] draws public transport through the stops it passes.
     */
    public void buildShape(Context context, List<Step> steps, boolean withMarkers, boolean withIntermediateStops) {
        reset();
        if (steps == null) return;
        for (Step step : steps) {
            List<LatLng> line = new ArrayList<>();
            add(line, step.getFrom());
            if (withIntermediateStops && step instanceof PTStep && ((PTStep) step).getSteps() != null) {
                for (JourneyStop stop : ((PTStep) step).getSteps()) add(line, stop);
            }
            add(line, step.getTo());
            stepLines.add(line);
            stepModes.add(step.getMode());
            if (withMarkers && !line.isEmpty()) stepMarkers.add(line.get(0));
        }
        if (withMarkers && !stepLines.isEmpty()) {
            List<LatLng> last = stepLines.get(stepLines.size() - 1);
            if (!last.isEmpty()) stepMarkers.add(last.get(last.size() - 1));
        }
        loadedFromJourney = true;
    }

    private static void add(List<LatLng> line, JourneyStop stop) {
        if (stop != null && (stop.getLat() != 0 || stop.getLon() != 0)) line.add(new LatLng(stop.getLat(), stop.getLon()));
    }

    public List<List<LatLng>> getStepLines() { return Collections.unmodifiableList(stepLines); }

    public List<Modes> getStepModes() { return Collections.unmodifiableList(stepModes); }

    public List<LatLng> getStepMarkers() { return Collections.unmodifiableList(stepMarkers); }

    /** Every point of the shape, in order. */
    public List<LatLng> getAllPoints() {
        List<LatLng> all = new ArrayList<>();
        for (List<LatLng> line : stepLines) all.addAll(line);
        return all;
    }
}
