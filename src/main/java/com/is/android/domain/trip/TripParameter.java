package com.is.android.domain.trip;

import com.calberio.model.core.data.transport.Modes;
import com.is.android.domain.network.location.line.Line;
import com.is.android.domain.network.location.stop.Stop;
import com.is.android.domain.poi.POI;
import com.is.android.domain.trip.tripparameteroption.TripParameterOptionAccessibilityDisplay;
import com.is.android.domain.trip.tripparameteroption.TripParameterOptionBikeSpeed;
import com.is.android.domain.trip.tripparameteroption.TripParameterOptionWalkSpeed;
import com.is.android.domain.trip.tripparameteroption.TripParameterOptionWheelchairBoarding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * What a trip search asks for: from where to where (through where), leaving or arriving when, by
 * which modes and with which options, avoiding which lines and stops.
 */
public class TripParameter {
    /** Where the search comes from. */
    public enum TripType { TRIP, GONOW, FAVORITE }

    private POI from;
    private POI to;
    private POI via;
    private Date departureTime;
    private Date arrivalTime;
    private List<Modes> modes = new ArrayList<>();
    private TripType type = TripType.TRIP;
    private TripParameterOptionAccessibilityDisplay optionAccessibilityDisplay = new TripParameterOptionAccessibilityDisplay();
    private TripParameterOptionWheelchairBoarding optionWheelchairBoarding = new TripParameterOptionWheelchairBoarding();
    private TripParameterOptionBikeSpeed optionBikeSpeed = new TripParameterOptionBikeSpeed();
    private TripParameterOptionWalkSpeed optionWalkSpeed = new TripParameterOptionWalkSpeed();
    private boolean avoidTolls;
    private String criteria;
    private List<Line> evictLines;
    private List<Stop> evictPoints;

    public TripParameter() {
    }

    public TripParameter(POI from, POI to, TripType type) {
        this.from = from;
        this.to = to;
        this.type = type;
        this.departureTime = new Date();
    }

    public POI getFrom() { return from; }

    public void setFrom(POI from) { this.from = from; }

    public POI getTo() { return to; }

    public void setTo(POI to) { this.to = to; }

    public POI getVia() { return via; }

    public void setVia(POI via) { this.via = via; }

    public Date getDepartureTime() { return departureTime; }

    /** Leaving at [departureTime]; a search leaves or arrives at a time, not both. */
    public void setDepartureTime(Date departureTime) {
        this.departureTime = departureTime;
        if (departureTime != null) arrivalTime = null;
    }

    public Date getArrivalTime() { return arrivalTime; }

    /** Arriving by [arrivalTime]; a search leaves or arrives at a time, not both. */
    public void setArrivalTime(Date arrivalTime) {
        this.arrivalTime = arrivalTime;
        if (arrivalTime != null) departureTime = null;
    }

    public List<Modes> getModes() { return modes; }

    public void setModes(List<Modes> modes) { this.modes = modes == null ? new ArrayList<Modes>() : modes; }

    public TripType getType() { return type; }

    public void setType(TripType type) { this.type = type; }

    public TripParameterOptionAccessibilityDisplay getOptionAccessibilityDisplay() { return optionAccessibilityDisplay; }

    public TripParameterOptionWheelchairBoarding getOptionWheelchairBoarding() { return optionWheelchairBoarding; }

    public void setOptionWheelchairBoarding(TripParameterOptionWheelchairBoarding option) { this.optionWheelchairBoarding = option; }

    public TripParameterOptionBikeSpeed getOptionBikeSpeed() { return optionBikeSpeed; }

    public TripParameterOptionWalkSpeed getOptionWalkSpeed() { return optionWalkSpeed; }

    public boolean isAvoidTolls() { return avoidTolls; }

    public void setAvoidTolls(boolean avoidTolls) { this.avoidTolls = avoidTolls; }

    public String getCriteria() { return criteria; }

    public void setCriteria(String criteria) { this.criteria = criteria; }

    public List<Line> getEvictLines() { return evictLines; }

    public List<Stop> getEvictPoints() { return evictPoints; }

    /** Avoids [line] in the next search; a line already avoided is not added twice. */
    public void addEvictedLine(Line line) {
        if (evictLines == null) evictLines = new ArrayList<>();
        for (Line evicted : evictLines) {
            if (evicted.getId() != null && evicted.getId().equals(line.getId())) return;
        }
        evictLines.add(line);
    }

    /** Avoids [stop] in the next search; a stop already avoided is not added twice. */
    public void addEvictedPoint(Stop stop) {
        if (evictPoints == null) evictPoints = new ArrayList<>();
        if (!evictPoints.contains(stop)) evictPoints.add(stop);
    }

    /** Whether the road map shows the accessibility of the journey's places. */
    public boolean shouldDisplayAccessibilityInfoInJourney() {
        return Boolean.TRUE.equals(optionAccessibilityDisplay.getValue()) || Boolean.TRUE.equals(optionWheelchairBoarding.getValue());
    }
}
