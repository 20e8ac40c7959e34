/*
 * Holds one journey section as Gson fills it by field name, with getters that smooth over missing
 * data. The stops, polyline, section info, indication and action getters return an empty list
 * instead of null, and distance and duration read as zero when absent. Start, end and vehicle
 * journey are built on first call from the plain place names or the bare line, then kept in their
 * fields. Date texts are parsed through Journey.parseDate on every call rather than stored. The
 * mode-specific blocks (park, stations, ride hailing, car rental, ride sharing) are returned as
 * read, null when the server omits them.
 */
package com.is.android.domain.trip.results;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.BikePark;
import com.is.android.domain.network.location.line.Line;
import com.is.android.domain.trip.results.step.BikeSharingStationStep;
import com.is.android.domain.trip.results.step.CarRentalStep;
import com.is.android.domain.trip.results.step.FreeFloatingVehicleStep;
import com.is.android.domain.trip.results.step.KickScooterStationStep;
import com.is.android.domain.trip.results.step.ParkStep;
import com.is.android.domain.trip.results.step.RideHailingStep;
import com.is.android.domain.trip.results.step.RideSharingStep;
import com.is.android.domain.trip.results.step.VtcStep;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * One section of a journey as the server gives it: a mode between two places, with its line when
 * it is public transport. The road map builds one step from each path.
 */
public class Path {
    @SerializedName("mode")
    private String mode;
    /**
     * May be absent; getStart then builds a stop from fromName.
     */
    @SerializedName(value = "start")
    private JourneyStop start;
    @SerializedName(value = "end")
    private JourneyStop end;
    /**
     * Only the place's name, used when start is missing.
     */
    @SerializedName("from")
    private String fromName;
    @SerializedName("to")
    private String toName;
    @SerializedName("distance")
    private Double distance;
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("cost")
    private Integer cost;
    /**
     * Either spelling is read; if both appear in one object, Gson keeps the last one read.
     */
    @SerializedName(value = "departuredatetime", alternate = {"departureDatetime"})
    private String departuredatetime;
    @SerializedName(value = "arrivaldatetime", alternate = {"arrivalDatetime"})
    private String arrivaldatetime;
    @SerializedName("vehiclejourney")
    private VehicleJourney vehiclejourney;
    /**
     * When the server sends only the line, getVehiclejourney wraps it.
     */
    @SerializedName("line")
    private Line line;
    @SerializedName("stops")
    private List<JourneyStop> stops;
    /**
     * Read from wkt or routeProjection, whichever the payload carries.
     */
    @SerializedName(value = "wkt", alternate = {"routeProjection"})
    private List<String> routeProjection;
    @SerializedName("disruptions")
    private List<PathDisruption> disruptions;
    @SerializedName("sectionInfos")
    private List<com.is.android.domain.trip.results.pathinfo.cyclability.SectionInfo> sectionInfos;
    @SerializedName("indications")
    private List<String> indications;
    @SerializedName("bookingDuration")
    private Integer bookingDuration;
    @SerializedName("park")
    private ParkStep.ParkInfo park;
    @SerializedName("bikeSharingStation")
    private BikeSharingStationStep.Station bikeSharingStation;
    @SerializedName("bikePark")
    private BikePark bikePark;
    @SerializedName("kickScooterStation")
    private KickScooterStationStep.Station kickScooterStation;
    @SerializedName("freeFloatingVehicleInformation")
    private FreeFloatingVehicleStep.Info freeFloatingVehicleInformation;
    @SerializedName("rideHailingInformation")
    private RideHailingStep.Info rideHailingInformation;
    @SerializedName("vtcInformation")
    private VtcStep.Info vtcInformation;
    @SerializedName("carRentalStation")
    private CarRentalStep.Station carRentalStation;
    @SerializedName("ridesharing")
    private RideSharingStep.Info ridesharing;
    @SerializedName("actions")
    private List<com.calberio.webservice.core.data.ActionResponse> actions;

    public String getMode() { return mode; }

    public JourneyStop getStart() {
        // Built once from fromName, with the other arguments null or zero, and stored, so repeated
        // calls and every caller get the same object.
        if (start == null) start = new JourneyStop(null, fromName, 0, 0);
        return start;
    }

    public JourneyStop getEnd() {
        // Same as getStart, from toName.
        if (end == null) end = new JourneyStop(null, toName, 0, 0);
        return end;
    }

    /**
     * A missing distance reads as 0, so a section without one adds nothing to a sum.
     */
    public double getDistance() { return distance == null ? 0 : distance; }

    /** In minutes. */
    public int getDuration() { return duration == null ? 0 : duration; }

    /**
     * Unlike distance and duration, cost stays null when absent.
     */
    public Integer getCost() { return cost; }

    public String getDeparturedatetime() { return departuredatetime; }

    public String getArrivaldatetime() { return arrivaldatetime; }

    /**
     * Parsed anew on each call; nothing is cached.
     */
    public Date getDepartureDate() { return Journey.parseDate(departuredatetime); }

    public Date getArrivalDate() { return Journey.parseDate(arrivaldatetime); }

    /** The vehicle journey, or one that carries only the path's line when the server gives the line alone. */
    public VehicleJourney getVehiclejourney() {
        // The built VehicleJourney carries only the line, so its direction and destination display
        // stay null; it is stored, so later calls return it directly. With neither a vehicle
        // journey nor a line, null is returned.
        if (vehiclejourney == null && line != null) vehiclejourney = new VehicleJourney(line);
        return vehiclejourney;
    }

    /** The stops passed between the start and the end. */
    public List<JourneyStop> getStops() { return stops == null ? Collections.<JourneyStop>emptyList() : stops; }

    /** The encoded polylines of the section. */
    public List<String> getRouteProjection() { return routeProjection == null ? Collections.<String>emptyList() : routeProjection; }

    /**
     * Returns null when the server sends no disruptions, unlike the other list getters.
     */
    public List<PathDisruption> getDisruptions() { return disruptions; }

    /** The kinds of way a ridden or driven path uses. */
    public List<com.is.android.domain.trip.results.pathinfo.cyclability.SectionInfo> getSectionInfos() {
        return sectionInfos == null ? Collections.<com.is.android.domain.trip.results.pathinfo.cyclability.SectionInfo>emptyList() : sectionInfos;
    }

    /** The turn-by-turn indications of a driven or ridden path. */
    public List<String> getIndications() { return indications == null ? Collections.<String>emptyList() : indications; }

    public Integer getBookingDuration() { return bookingDuration; }

    /**
     * This and the getters below return the mode-specific blocks as read, null when the server
     * omits them.
     */
    public ParkStep.ParkInfo getPark() { return park; }

    public BikeSharingStationStep.Station getBikeSharingStation() { return bikeSharingStation; }

    public BikePark getBikePark() { return bikePark; }

    public KickScooterStationStep.Station getKickScooterStation() { return kickScooterStation; }

    public FreeFloatingVehicleStep.Info getFreeFloatingVehicleInformation() { return freeFloatingVehicleInformation; }

    public RideHailingStep.Info getRideHailingInformation() { return rideHailingInformation; }

    public VtcStep.Info getVtcInformation() { return vtcInformation; }

    public CarRentalStep.Station getCarRentalStation() { return carRentalStation; }

    public RideSharingStep.Info getRidesharing() { return ridesharing; }

    /** What the user may do on this section (book, unlock…), none when the server names none. */
    public List<com.calberio.webservice.core.data.ActionResponse> getActions() {
        return actions == null ? Collections.<com.calberio.webservice.core.data.ActionResponse>emptyList() : actions;
    }

    /** The line run on a public-transport path, its direction and the destination shown. */
    public static class VehicleJourney {
        @SerializedName("direction")
        private String direction;
        @SerializedName("line")
        private Line line;
        @SerializedName("destinationdisplay")
        private String destinationdisplay;

        /**
         * No-argument constructor for Gson to build instances when reading.
         */
        public VehicleJourney() {
        }

        /**
         * Used by getVehiclejourney to wrap a bare line.
         */
        public VehicleJourney(Line line) {
            this.line = line;
        }

        public String getDirection() { return direction; }

        public Line getLine() { return line; }

        public String getDestinationdisplay() { return destinationdisplay; }
    }

    /** A disruption on a path, [criticity] one of DisruptionCriticity's names. */
    public static class PathDisruption {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("message")
        private String message;
        @SerializedName("criticity")
        private String criticity;

        public String getId() { return id; }

        public String getTitle() { return title; }

        public String getMessage() { return message; }

        public String getCriticity() { return criticity; }
    }
}
