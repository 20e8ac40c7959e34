package com.is.android.domain.trip.results.step;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.bikesharingstation.BikeSharingStation;
import com.is.android.domain.trip.results.Path;
import com.is.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandInterface;

/** Taking or leaving a bike at a bike-sharing station. */
public class BikeSharingStationStep extends Step {
    private Station bikeSharingStation;

    public BikeSharingStationStep() {
    }

    public BikeSharingStationStep(Path path, int index) {
        super(path, index);
        bikeSharingStation = path.getBikeSharingStation() == null ? new Station() : path.getBikeSharingStation();
        if (bikeSharingStation.getName() == null && from != null) bikeSharingStation.setName(from.getName());
    }

    public Station getBikeSharingStation() { return bikeSharingStation; }

    public double getLat() { return from == null ? 0 : from.getLat(); }

    public double getLon() { return from == null ? 0 : from.getLon(); }

    @Override
    public String getName() { return bikeSharingStation.getName() == null ? "" : bikeSharingStation.getName(); }

    /** The bike is taken here when the next step is ridden on it. */
    public boolean isGettingOnSharedBikeStep() { return nextMode == com.calberio.model.core.data.transport.Modes.BIKE; }

    /** The bike is left here when the step before was ridden on it. */
    public boolean isGettingOffSharedBikeStep() { return previousMode == com.calberio.model.core.data.transport.Modes.BIKE; }

    /** The station, where the bike is taken unless the step before was ridden on it. */
    @Override
    public TimelineStandInterface getStand() {
        bikeSharingStation.setBikeSharingStationStart(!isGettingOffSharedBikeStep());
        return bikeSharingStation;
    }

    /** The station: its bikes and free stands now (-1 when unknown), its operator and the chance to find some. */
    public static class Station extends BikeSharingStation {
        @SerializedName("operatorid")
        private String operatorid;
        @SerializedName("mechanicalBikes")
        private Integer mechanicalBikes;
        @SerializedName("electricalBikes")
        private Integer electricalBikes;
        @SerializedName("chance")
        private Chance chance;

        public Station() {
            bikes = -1;
            stands = -1;
        }

        public String getOperatorid() { return operatorid; }

        public Integer getMechanicalBikes() { return mechanicalBikes; }

        public Integer getElectricalBikes() { return electricalBikes; }

        public Chance getChance() { return chance; }
    }

    /** The chance, from 0 to 1, to find a bike or a free stand on arrival. */
    public static class Chance implements java.io.Serializable {
        @SerializedName("bikes")
        private Double bikes;
        @SerializedName("stands")
        private Double stands;

        public Double getBikes() { return bikes; }

        public Double getStands() { return stands; }
    }
}
