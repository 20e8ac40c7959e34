package com.is.android.domain.trip.results.step;

import com.calberio.model.core.data.transport.Modes;
import com.calberio.webservice.core.data.ActionResponse;
import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.parks.Park;
import com.is.android.domain.trip.results.Path;
import com.is.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandInterface;

import java.util.List;

/** Leaving the car in a car park or a park and ride. */
public class ParkStep extends Step {
    private ParkInfo park;

    public ParkStep() {
    }

    public ParkStep(Path path, int index) {
        super(path, index);
        park = path.getPark() == null ? new ParkInfo() : path.getPark();
    }

    public ParkInfo getPark() { return park; }

    public Modes getTransport() { return mode; }

    /** The free places now, -1 when unknown. */
    public int getAvailableParks() { return park.availability == 1 ? park.availableparks : -1; }

    /** The car park. */
    @Override
    public TimelineStandInterface getStand() { return park.park; }

    /** A car park on the way, its capacity and free places ([availability] 1 when they are known live). */
    public static class ParkInfo {
        @SerializedName("park")
        private ParkPlace park;
        @SerializedName("availability")
        private int availability;
        @SerializedName("availableparks")
        private int availableparks;
        @SerializedName("capacity")
        private int capacity = Park.NO_CAPACITY;
        @SerializedName("priceinfo")
        private String priceinfo;

        public ParkPlace getPark() { return park; }

        public int getAvailability() { return availability; }

        public int getAvailableparks() { return availableparks; }

        public int getCapacity() { return capacity; }

        public String getPriceinfo() { return priceinfo; }
    }

    /** The car park itself, with what the user may do there. */
    public static class ParkPlace extends Park<ParkPlace> {
        @SerializedName("actions")
        private List<ActionResponse> actions;

        public List<ActionResponse> getActions() { return actions; }
    }
}
