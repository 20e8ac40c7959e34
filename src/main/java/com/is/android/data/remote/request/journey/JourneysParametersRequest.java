/*
 * The Gson body of InstantService.getJourneys, made only through its Builder because the
 * constructor is private. The builder fills a single instance in place, so later calls win.
 * tripParameter sets from, to, time, modes and the avoided ids; then modes, mode, bike, to and
 * park overwrite what they touch. build fills in the network id when none was given and returns
 * that same instance, so calling the builder after build still changes the built request.
 */
package com.is.android.data.remote.request.journey;

import com.calberio.model.core.data.transport.Modes;
import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.Place;
import com.is.android.domain.poi.POI;
import com.is.android.domain.trip.TripParameter;
import com.is.android.domain.trip.results.Journey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The body of a journey search: from where to where, leaving or arriving when, by which modes,
 * and the stations or parks the user picked on the road map.
 */
public class JourneysParametersRequest {
    @SerializedName("networkId")
    private Integer networkId;
    @SerializedName("from")
    private JourneyFromTo from;
    @SerializedName("to")
    private JourneyFromTo to;
    @SerializedName("via")
    private JourneyFromTo via;
    @SerializedName("date")
    private String date;
    @SerializedName("arrival")
    private boolean arrival;
    /**
     * Starts as an empty list rather than null, so a request built without modes carries an empty
     * list.
     */
    @SerializedName("modes")
    private List<String> modes = new ArrayList<>();
    @SerializedName("bikeSpeed")
    private String bikeSpeed;
    @SerializedName("bikeStart")
    private JourneyFromTo bikeStart;
    @SerializedName("bikeEnd")
    private JourneyFromTo bikeEnd;
    @SerializedName("park")
    private JourneyFromTo park;
    /**
     * Null unless the trip parameter lists lines to avoid; evictStops follows the same rule.
     */
    @SerializedName("evictLines")
    private List<String> evictLines;
    @SerializedName("evictStops")
    private List<String> evictStops;

    private JourneysParametersRequest() {
    }

    /** A search needs an origin and a destination. */
    public boolean valid() {
        // Only from and to are checked; a request without a date or modes still counts as valid.
        return from != null && to != null;
    }

    public JourneyFromTo getFrom() { return from; }

    public JourneyFromTo getTo() { return to; }

    public List<String> getModes() { return modes; }

    public JourneyFromTo getPark() { return park; }

    public JourneyFromTo getBikeStart() { return bikeStart; }

    public JourneyFromTo getBikeEnd() { return bikeEnd; }

    /** A place of the search: by its id, with its name and position when known. */
    public static class JourneyFromTo {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("lat")
        private Double lat;
        @SerializedName("lon")
        private Double lon;

        public JourneyFromTo(String id) {
            this.id = id;
        }

        /**
         * The id comes with its prefix from the POI. Name, lat and lon are filled in only when the
         * POI has place data; otherwise only the id is sent.
         */
        public JourneyFromTo(POI poi) {
            Place place = poi.getData();
            this.id = poi.getIdWithPrefix();
            if (place != null) {
                this.name = place.getName();
                this.lat = place.getLat();
                this.lon = place.getLon();
            }
        }

        public String getId() { return id; }

        public String getName() { return name; }

        public Double getLat() { return lat; }

        public Double getLon() { return lon; }
    }

    /** Builds a search from trip parameters, then what the road map changes in it. */
    public static class Builder {
        private final JourneysParametersRequest request = new JourneysParametersRequest();

        public Builder networkId(int networkId) {
            request.networkId = networkId;
            return this;
        }

        /** The places, time, modes and avoided lines and stops of [tripParameter]. */
        public Builder tripParameter(TripParameter tripParameter) {
            // A null trip parameter changes nothing, and each null place below keeps whatever the
            // request already held.
            if (tripParameter == null) return this;
            if (tripParameter.getFrom() != null) request.from = new JourneyFromTo(tripParameter.getFrom());
            if (tripParameter.getTo() != null) request.to = new JourneyFromTo(tripParameter.getTo());
            if (tripParameter.getVia() != null) request.via = new JourneyFromTo(tripParameter.getVia());
            // Arrival time wins over departure time. With both set, the arrival is sent and
            // arrival is true; with neither set, date is null and arrival is false.
            Date time = tripParameter.getArrivalTime() != null ? tripParameter.getArrivalTime() : tripParameter.getDepartureTime();
            request.arrival = tripParameter.getArrivalTime() != null;
            request.date = time == null ? null : Journey.formatDate(time);
            // Goes through modes, so null trip modes give an empty list rather than keeping the
            // previous one.
            modes(tripParameter.getModes());
            if (tripParameter.getEvictLines() != null) {
                request.evictLines = new ArrayList<>();
                for (com.is.android.domain.network.location.line.Line line : tripParameter.getEvictLines()) request.evictLines.add(line.getId());
            }
            if (tripParameter.getEvictPoints() != null) {
                request.evictStops = new ArrayList<>();
                for (com.is.android.domain.network.location.stop.Stop stop : tripParameter.getEvictPoints()) request.evictStops.add(stop.getId());
            }
            return this;
        }

        /** Searches by these modes only. */
        public Builder modes(List<Modes> modes) {
            request.modes = new ArrayList<>();
            if (modes != null) {
                for (Modes mode : modes) request.modes.add(mode.getMode());
            }
            return this;
        }

        /**
         * Replaces the whole list with this single mode, dropping any modes set by tripParameter
         * or modes.
         */
        public Builder mode(Modes mode) {
            request.modes = new ArrayList<>();
            request.modes.add(mode.getMode());
            return this;
        }

        /** A bike search at [speed], from and to the bike-sharing stations picked (null: any). */
        public Builder bike(String speed, JourneyFromTo start, JourneyFromTo end) {
            // The three are set together, so passing a null start or end clears one picked before.
            request.bikeSpeed = speed;
            request.bikeStart = start;
            request.bikeEnd = end;
            return this;
        }

        public Builder to(JourneyFromTo to) {
            request.to = to;
            return this;
        }

        public Builder park(JourneyFromTo park) {
            request.park = park;
            return this;
        }

        /** The search, on the app's network unless [networkId] named another. */
        public JourneysParametersRequest build() {
            // Only null counts as unset: networkId(0) is kept as 0, while a builder with no
            // networkId call takes the id of the network that Contents holds.
            if (request.networkId == null) request.networkId = com.is.android.Contents.get().getNetwork().getId();
            return request;
        }
    }
}
