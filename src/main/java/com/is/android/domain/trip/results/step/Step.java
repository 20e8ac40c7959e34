/*
 * Holds the data common to every step of a journey's road map and the defaults the timeline reads.
 * The path constructor copies the path's mode, ends, times, distance, cost, route and actions; the
 * neighbouring modes and the first and last flags are left unset and must be set afterwards
 * through the setters. Subclasses override the stand and timeline methods to show what is special
 * about their step.
 */
package com.is.android.domain.trip.results.step;

import android.content.Context;

import com.calberio.model.core.data.transport.Modes;
import com.calberio.webservice.core.data.ActionResponse;
import com.is.android.domain.trip.results.JourneyStop;
import com.is.android.domain.trip.results.Path;
import com.is.android.views.roadmapv2.timeline.TimelineStepInterface;
import com.is.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem;
import com.is.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One step of a journey's road map, built from one of its paths: where it starts and ends, its
 * mode, the modes before and after it, its times and what the timeline shows of it.
 */
public class Step implements TimelineAdapterItem, TimelineStepInterface {
    protected String id;
    protected Modes mode;
    /**
     * Null until setPreviousMode or setNextMode is called; subclasses read them, for instance to
     * decide whether a shared bike is taken or left at a station.
     */
    protected Modes previousMode;
    protected Modes nextMode;
    protected JourneyStop from;
    protected JourneyStop to;
    protected boolean firstStep;
    protected boolean lastStep;
    protected Date departureDate;
    protected Date arrivalDate;
    protected int durationInSec;
    protected double distance;
    protected Integer cost;
    protected Integer totalcost;
    /**
     * Starts empty rather than null; subclasses overwrite it, and getName still maps a null back
     * to "".
     */
    protected String name = "";
    protected String origin;
    protected List<String> notes = new ArrayList<>();
    protected List<ActionResponse> actions;
    protected List<String> routeProjection = Collections.emptyList();
    protected ExitPoint exitPoint;
    protected String timelineSubtitle;
    protected String timelineMobilityFacilities;

    public Step() {
    }

    /** Fills the step from its path; [index] is the path's place in the journey. */
    public Step(Path path, int index) {
        // The id is the path's position as text, so the path at index 2 gets the id "2".
        id = String.valueOf(index);
        mode = Modes.Companion.fromEnumNullable(path.getMode());
        // When the path's mode maps to no Modes value, the step counts as a walk, so mode is not
        // null after this constructor.
        if (mode == null) mode = Modes.WALK;
        from = path.getStart();
        to = path.getEnd();
        departureDate = path.getDepartureDate();
        arrivalDate = path.getArrivalDate();
        // The path's duration is multiplied by 60, so a path duration of 12 gives 720 seconds; the
        // product is an int.
        durationInSec = path.getDuration() * 60;
        distance = path.getDistance();
        cost = path.getCost();
        // Both cost and totalcost start from the path's cost.
        totalcost = path.getCost();
        routeProjection = path.getRouteProjection();
        actions = path.getActions();
    }

    public String getId() { return id; }

    public Modes getMode() { return mode; }

    public Modes getPreviousMode() { return previousMode; }

    public void setPreviousMode(Modes previousMode) { this.previousMode = previousMode; }

    public Modes getNextMode() { return nextMode; }

    public void setNextMode(Modes nextMode) { this.nextMode = nextMode; }

    @Override
    public JourneyStop getFrom() { return from; }

    public JourneyStop getTo() { return to; }

    public boolean isFirstStep() { return firstStep; }

    public void setFirstStep(boolean firstStep) { this.firstStep = firstStep; }

    public boolean isLastStep() { return lastStep; }

    public void setLastStep(boolean lastStep) { this.lastStep = lastStep; }

    public Date getDepartureDate() { return departureDate; }

    public void setDepartureDate(Date departureDate) { this.departureDate = departureDate; }

    public Date getArrivalDate() { return arrivalDate; }

    public void setArrivalDate(Date arrivalDate) { this.arrivalDate = arrivalDate; }

    /** The departure time as HH:mm, or null when unknown. */
    @Override
    public String getDepartureHour() { return formatHour(departureDate); }

    /** The arrival time as HH:mm, or null when unknown. */
    public String getArrivalHour() { return formatHour(arrivalDate); }

    public int getTimelineDurationInSec() { return durationInSec; }

    public double getDistance() { return distance; }

    public Integer getCost() { return cost; }

    public Integer getTotalcost() { return totalcost; }

    public String getName() { return name == null ? "" : name; }

    public String getOrigin() { return origin; }

    public List<String> getNotes() { return notes; }

    public List<ActionResponse> getActions() { return actions; }

    public List<String> getRouteProjection() { return routeProjection; }

    public ExitPoint getExitPoint() { return exitPoint; }

    /**
     * Titles the step by where it ends, with the stop's city, or null when the end is unknown; the
     * Context overload just delegates here, so a subclass overriding this one changes both.
     */
    public String getTimelineTitle() { return to == null ? null : to.getNameAndCity(); }

    public String getTimelineTitle(Context context) { return getTimelineTitle(); }

    /** The stand where the step's vehicle is taken or left, null for other steps. */
    public TimelineStandInterface getStand() { return null; }

    public String getTimelineSubtitle() { return timelineSubtitle; }

    public String getTimelineMobilityFacilities() { return timelineMobilityFacilities; }

    /** The label of the intermediate stops, null when the step has none. */
    public String getTimelineIntermediateStepsLabel() { return null; }

    /**
     * Subclasses with indications or passed stops override this together with the label method.
     */
    public boolean hasTimelineIntermediateSteps() { return false; }

    private static String formatHour(Date date) {
        // A fresh formatter per call means no SimpleDateFormat, a class that is not thread-safe,
        // is shared between calls; the pattern uses the device's default locale.
        return date == null ? null : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /** The exit to take from a station, with the icon that shows its kind. */
    public static class ExitPoint {
        public static final String DEFAULT_ICON_CODE_NAME = "ic_exit_to_app_white_24dp";
        private String name;
        private String iconCodeName;

        public ExitPoint(String name, String iconCodeName) {
            this.name = name;
            this.iconCodeName = iconCodeName;
        }

        public String getNameOrDefault(Context context) {
            // A null or empty name falls back to the string resource for a generic exit, so a
            // label is shown even when the server sends none.
            return name == null || name.isEmpty() ? context.getString(com.is.android.R.string.roadmap_exit) : name;
        }

        public String getIconCodeNameOrDefault() {
            // A null or empty icon code falls back to DEFAULT_ICON_CODE_NAME.
            return iconCodeName == null || iconCodeName.isEmpty() ? DEFAULT_ICON_CODE_NAME : iconCodeName;
        }

        public String getDefaultIconCodeName() { return DEFAULT_ICON_CODE_NAME; }
    }
}
