/*
 * Holds one journey as Gson reads it from a trip search response, and turns its server paths into
 * the road map's steps. Getters replace missing lists and some missing strings with empty values,
 * and getFrom and getTo fall back on the first and last Path when the journey names no origin or
 * destination. buildStepsV2 must run before getSteps returns anything: it maps each Path to a Step
 * subclass by its mode, then links every step to its neighbours. The static parseDate and
 * formatDate convert between ISO-8601 text and Date for this class and for Path.
 */
package com.is.android.domain.trip.results;

import android.content.Context;

import com.calberio.model.core.data.transport.Modes;
import com.google.gson.annotations.SerializedName;
import com.is.android.domain.ridesharing.userjourney.UserJourney;
import com.is.android.domain.trip.FareAvailability;
import com.is.android.domain.trip.Pricing;
import com.is.android.domain.trip.results.step.BikeParkStep;
import com.is.android.domain.trip.results.step.BikeSharingStationStep;
import com.is.android.domain.trip.results.step.CarRentalStep;
import com.is.android.domain.trip.results.step.CarStep;
import com.is.android.domain.trip.results.step.ExtendedInfoStep;
import com.is.android.domain.trip.results.step.FreeFloatingVehicleInformationStep;
import com.is.android.domain.trip.results.step.FreeFloatingVehicleStep;
import com.is.android.domain.trip.results.step.KickScooterStationStep;
import com.is.android.domain.trip.results.step.PTStep;
import com.is.android.domain.trip.results.step.ParkStep;
import com.is.android.domain.trip.results.step.PrivateBikeStep;
import com.is.android.domain.trip.results.step.RideHailingStep;
import com.is.android.domain.trip.results.step.RideSharingCheckInAndOutStep;
import com.is.android.domain.trip.results.step.RideSharingStep;
import com.is.android.domain.trip.results.step.SecureBikeParkStep;
import com.is.android.domain.trip.results.step.Step;
import com.is.android.domain.trip.results.step.TODStep;
import com.is.android.domain.trip.results.step.ViaStep;
import com.is.android.domain.trip.results.step.VtcStep;
import com.is.android.domain.trip.results.step.WaitingStep;
import com.is.android.domain.trip.results.step.WalkStep;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * One journey of a trip search as the road map reads it: its times (ISO-8601 text), its paths
 * from the server, and the steps the road map builds from them.
 */
public class Journey {
    @SerializedName("id")
    private String id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("name")
    private String name;
    /**
     * The alternate name lets Gson read either the all-lower-case key or the camel-case one, so
     * both spellings of the response fill the same field; the other date and total fields below
     * work the same way.
     */
    @SerializedName(value = "startdatetime", alternate = {"startDatetime"})
    private String startdatetime;
    @SerializedName(value = "realstartdatetime", alternate = {"realStartDatetime"})
    private String realstartdatetime;
    @SerializedName(value = "arrivaldatetime", alternate = {"arrivalDatetime"})
    private String arrivaldatetime;
    @SerializedName(value = "totaltime", alternate = {"totalTime"})
    private Integer totaltime;
    @SerializedName(value = "totaltimewalker", alternate = {"totalTimeWalker"})
    private Integer totaltimewalker;
    @SerializedName("criterion")
    private String criterion;
    @SerializedName(value = "totalcost", alternate = {"totalCost"})
    private Integer totalcost;
    @SerializedName("farezone")
    private String farezone;
    @SerializedName("fareAvailability")
    private FareAvailability fareAvailability;
    @SerializedName(value = "fareinformations", alternate = {"fareInformations"})
    private List<JourneyFareInformation> fareinformations;
    @SerializedName("pricing")
    private Pricing pricing;
    @SerializedName("co2")
    private String co2;
    @SerializedName("carco2")
    private String carco2;
    @SerializedName("partners")
    private List<String> partners;
    @SerializedName("elevationData")
    private List<Double> elevationData;
    @SerializedName("from")
    private JourneyStop from;
    @SerializedName("to")
    private JourneyStop to;
    @SerializedName("paths")
    private List<Path> paths;
    @SerializedName("rideSharingAdResults")
    private List<RideSharingAdResult> rideSharingAdResults;
    @SerializedName("ridesharingOperator")
    private String ridesharingOperator;
    @SerializedName("userJourneyResults")
    private List<UserJourney> userJourneyResults;
    @SerializedName("currency")
    private String currency;
    /**
     * Stays at TRANSPORT (1) when the JSON has no journeyType, because Gson builds the object
     * through the implicit no-argument constructor, which runs this initializer before any JSON
     * value is set.
     */
    @SerializedName("journeyType")
    private int journeyType = JourneyType.TRANSPORT;
    /**
     * Gson skips transient fields, so steps are never read from or written to JSON, including the
     * parcel JourneysReponse writes; only buildStepsV2 or setSteps fill it.
     */
    private transient List<Step> steps;

    public String getId() { return id; }

    /** An id of its own, kept once made, that tells the journey apart among favourites. */
    public String getUuid() {
        // Made on the first call and stored in the field, so later calls return the same value;
        // once set, the Gson JSON that JourneysReponse writes to its parcel carries it, so the
        // rebuilt journey keeps it.
        if (uuid == null) uuid = UUID.randomUUID().toString();
        return uuid;
    }

    public String getName() { return name; }

    public String getStartdatetime() { return startdatetime; }

    /** The real start, that of the first path when the server gives none of its own. */
    public String getRealstartdatetime() { return realstartdatetime != null ? realstartdatetime : startdatetime; }

    public String getArrivaldatetime() { return arrivaldatetime; }

    /**
     * Null when neither the real nor the planned start is set, or when the text cannot be parsed.
     */
    public Date getRealStartDate() { return parseDate(getRealstartdatetime()); }

    public Date getArrivalDate() { return parseDate(arrivaldatetime); }

    /** In minutes. */
    public Integer getTotaltime() { return totaltime == null ? 0 : totaltime; }

    /** The walking time in minutes. */
    public Integer getTotaltimewalker() { return totaltimewalker == null ? 0 : totaltimewalker; }

    /**
     * An empty string stands in for a missing criterion, so callers can compare it without a null
     * check.
     */
    public String getCriterion() { return criterion == null ? "" : criterion; }

    public Integer getTotalcost() { return totalcost; }

    public String getFarezone() { return farezone; }

    public FareAvailability getFareAvailability() { return fareAvailability; }

    public List<JourneyFareInformation> getFareinformations() {
        // The empty list is immutable, so a caller that adds to the result of a journey without
        // fare information gets an UnsupportedOperationException.
        return fareinformations == null ? Collections.<JourneyFareInformation>emptyList() : fareinformations;
    }

    public Pricing getPricing() { return pricing; }

    /**
     * Only co2 gets the empty-string default; carco2 below is returned as read and may be null.
     */
    public String getCo2() { return co2 == null ? "" : co2; }

    public String getCarco2() { return carco2; }

    public List<String> getPartners() { return partners; }

    public List<Double> getElevationData() { return elevationData; }

    /** Where the journey starts: the start of its first path when the server gives no origin. */
    public JourneyStop getFrom() {
        // Path.getStart never returns null: with no start object it makes a stop at 0,0 named
        // after the path's "from" text, so this fallback gives a stop whenever at least one path
        // exists.
        if (from == null && paths != null && !paths.isEmpty()) return paths.get(0).getStart();
        return from;
    }

    /** Where the journey ends: the end of its last path when the server gives no destination. */
    public JourneyStop getTo() {
        // Same fallback as getFrom, taken from the last path's end; with no paths and no "to" it
        // returns null.
        if (to == null && paths != null && !paths.isEmpty()) return paths.get(paths.size() - 1).getEnd();
        return to;
    }

    public List<Path> getPaths() { return paths == null ? Collections.<Path>emptyList() : paths; }

    public List<RideSharingAdResult> getRideSharingAdResults() { return rideSharingAdResults; }

    /** The operator of a ridesharing journey booked outside the app. */
    public String getRidesharingOperator() { return ridesharingOperator == null ? "" : ridesharingOperator; }

    public UserJourney getFirstUserJourneyResult() {
        // With no results a new empty UserJourney is built on each call, so changes made to it are
        // not kept by the journey.
        return userJourneyResults == null || userJourneyResults.isEmpty() ? new UserJourney() : userJourneyResults.get(0);
    }

    /**
     * A cost of zero or below counts as unknown, as does a missing one.
     */
    public boolean hasTotalCost() { return totalcost != null && totalcost > 0; }

    /** The total cost in the journey's currency (cents in, units out), "--" when unknown. */
    public String getFormatTotalcost(Context context) {
        if (!hasTotalCost()) return "--";
        // The number style follows the device locale, while the currency symbol is set just below.
        java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.getDefault());
        try {
            // Currency.getInstance throws IllegalArgumentException for a code it does not know,
            // which is caught so the locale's own currency stays; a missing code is replaced by
            // EUR before the call.
            format.setCurrency(java.util.Currency.getInstance(currency == null ? "EUR" : currency));
        } catch (IllegalArgumentException ignored) {
            // an unknown currency keeps the locale's
        }
        // The cost is in cents: a totalcost of 250 becomes 2.5 before formatting, shown with two
        // decimals in the chosen currency.
        return format.format(totalcost / 100.0);
    }

    public int getJourneyType() { return journeyType; }

    public void setJourneyType(int journeyType) { this.journeyType = journeyType; }

    /** The road map's steps, null until [buildStepsV2] made them. */
    public List<Step> getSteps() { return steps; }

    public void setSteps(List<Step> steps) { this.steps = steps; }

    /**
     * Compares each Modes constant's string against the path's mode string with equals, which is
     * case-sensitive; a path whose mode is null never matches.
     */
    private boolean hasPathWithMode(Modes... modes) {
        for (Path path : getPaths()) {
            for (Modes mode : modes) {
                if (mode.getMode().equals(path.getMode())) return true;
            }
        }
        return false;
    }

    public boolean isJourneyRideSharing() {
        // True for journey type 9 (ridesharing) even when no path is ridesharing, or for any
        // journey with a RIDESHARING path.
        return JourneyType.isRidesharingJourney(journeyType) || hasPathWithMode(Modes.RIDESHARING);
    }

    public boolean isJourneyRideSharingAd() { return hasPathWithMode(Modes.RIDESHARINGAD); }

    /** A journey that mixes ridesharing with other transport. */
    public boolean isJourneyMultimodal() {
        // A journey without a RIDESHARING path is never multimodal here, however many
        // public-transport paths it has.
        if (!hasPathWithMode(Modes.RIDESHARING)) return false;
        for (Path path : getPaths()) {
            if (Modes.Companion.isPT(path.getMode())) return true;
        }
        return false;
    }

    /**
     * True for journey type 10 or a path in mode CAR; a path in mode DRIVE alone does not count.
     */
    public boolean isJourneyCar() { return journeyType == JourneyType.CAR || hasPathWithMode(Modes.CAR); }

    /**
     * Builds the road map's steps, one a path, each of the kind its mode calls for, and links each
     * to the modes before and after it.
     */
    public void buildStepsV2(Context context, Object tripParameter, boolean modeLoadedCache) {
        List<Step> built = new ArrayList<>();
        List<Path> all = getPaths();
        // Each step gets the index of its path, so steps keep the order and position of the
        // server's paths.
        for (int i = 0; i < all.size(); i++) {
            built.add(buildStep(all.get(i), i));
        }
        // A second pass is needed because a step's neighbours must exist before their modes can be
        // read. With three paths, step 0 is first with no previous mode and the mode of step 1 as
        // next; step 2 is last with no next mode; a single step is both first and last.
        for (int i = 0; i < built.size(); i++) {
            Step step = built.get(i);
            step.setFirstStep(i == 0);
            step.setLastStep(i == built.size() - 1);
            step.setPreviousMode(i > 0 ? built.get(i - 1).getMode() : null);
            step.setNextMode(i < built.size() - 1 ? built.get(i + 1).getMode() : null);
        }
        // The field is replaced only once the whole list is built; a journey with no paths gets an
        // empty list, not null.
        steps = built;
    }

    private static Step buildStep(Path path, int index) {
        // A mode string that gives no Modes constant yields null and a plain Step.
        Modes mode = Modes.Companion.fromEnumNullable(path.getMode());
        if (mode == null) return new Step(path, index);
        // Public-transport modes are tested before the switch, so any mode isPT accepts becomes a
        // PTStep even if a case below names it.
        if (Modes.Companion.isPT(mode.getMode())) return new PTStep(path, index);
        switch (mode) {
            case WALK: return new WalkStep(path, index);
            case WAITING: return new WaitingStep(path, index);
            case VIASTEP: return new ViaStep(path, index);
            case PBIKE: return new PrivateBikeStep(path, index);
            case BIKE:
            case E_BIKE: return new ExtendedInfoStep(path, index);
            case CAR:
            case DRIVE: return new CarStep(path, index);
            case PARK:
            case PARKANDRIDE: return new ParkStep(path, index);
            case BIKESHARINGSTATION: return new BikeSharingStationStep(path, index);
            case BIKEPARK: return new BikeParkStep(path, index);
            case SECUREBIKEPARK: return new SecureBikeParkStep(path, index);
            case KICKSCOOTER: return new KickScooterStationStep(path, index);
            case FREEFLOATINGVEHICLEINFORMATION: return new FreeFloatingVehicleInformationStep(path, index);
            case FREEFLOATINGVEHICLECHECKIN:
            case FREEFLOATINGSCOOTER:
            case FREEFLOATINGKICKSCOOTER: return new FreeFloatingVehicleStep(path, index);
            case PRIVATETAXI: return new RideHailingStep(path, index);
            case VTC: return new VtcStep(path, index);
            case CARRENTAL:
            case CARRENTALCHECKIN: return new CarRentalStep(path, index);
            case TOD: return new TODStep(path, index);
            case RIDESHARING: return new RideSharingStep(path, index);
            case RIDESHARINGCHECKIN:
            case RIDESHARINGCHECKOUT: return new RideSharingCheckInAndOutStep(path, index);
            // Known modes not listed above get a plain Step.
            default: return new Step(path, index);
        }
    }

    /** Reads an ISO-8601 date, with or without its offset (then in the device's zone); null when unreadable. */
    public static Date parseDate(String text) {
        // Null or empty text gives null without trying to parse.
        if (text == null || text.isEmpty()) return null;
        try {
            // Text that carries an offset, such as one ending in +01:00 or Z, is read at that
            // offset.
            return Date.from(OffsetDateTime.parse(text).toInstant());
        } catch (Exception e) {
            try {
                // Text with no offset fails the first parse and is read as local time in the
                // device's default zone.
                return Date.from(LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant());
            } catch (Exception ignored) {
                // Any parse failure in both attempts, not only format errors, gives null.
                return null;
            }
        }
    }

    /** Writes a date as ISO-8601 local time, as the server reads it. */
    public static String formatDate(Date date) {
        // Writes no offset, so parseDate reading this text back takes its second branch and uses
        // the same device zone; a null date throws NullPointerException.
        return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }
}
