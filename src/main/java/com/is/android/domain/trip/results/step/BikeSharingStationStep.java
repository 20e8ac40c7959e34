package com.is.android.domain.trip.results.step;

import com.google.gson.annotations.SerializedName;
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
        if (bikeSharingStation.name == null && from != null) bikeSharingStation.name = from.getName();
    }

    public Station getBikeSharingStation() { return bikeSharingStation; }

    public double getLat() { return from == null ? 0 : from.getLat(); }

    public double getLon() { return from == null ? 0 : from.getLon(); }

    @Override
    public String getName() { return bikeSharingStation.name == null ? "" : bikeSharingStation.name; }

    /** The bike is taken here when the next step is ridden on it. */
    public boolean isGettingOnSharedBikeStep() { return nextMode == com.calberio.model.core.data.transport.Modes.BIKE; }

    /** The bike is left here when the step before was ridden on it. */
    public boolean isGettingOffSharedBikeStep() { return previousMode == com.calberio.model.core.data.transport.Modes.BIKE; }

    public TimelineStandInterface getStand() {
        int count = isGettingOffSharedBikeStep() ? bikeSharingStation.stands : bikeSharingStation.bikes;
        return new StepStand(getName(), mode.getMode(), count, !"OFFLINE".equals(bikeSharingStation.status), null, null);
    }

    /** The station: its bikes and free stands now (-1 when unknown), and the chance to find some. */
    public static class Station {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("operatorid")
        private String operatorid;
        @SerializedName("status")
        private String status;
        @SerializedName("bikes")
        private int bikes = -1;
        @SerializedName("stands")
        private int stands = -1;
        @SerializedName("mechanicalBikes")
        private Integer mechanicalBikes;
        @SerializedName("electricalBikes")
        private Integer electricalBikes;
        @SerializedName("chance")
        private Chance chance;
        @SerializedName("lat")
        private double lat;
        @SerializedName("lon")
        private double lon;

        public String getId() { return id; }

        public String getName() { return name; }

        public String getOperatorid() { return operatorid; }

        public String getStatus() { return status; }

        public int getBikes() { return bikes; }

        public int getStands() { return stands; }

        public Integer getMechanicalBikes() { return mechanicalBikes; }

        public Integer getElectricalBikes() { return electricalBikes; }

        public Chance getChance() { return chance; }

        public double getLat() { return lat; }

        public double getLon() { return lon; }
    }

    /** The chance, from 0 to 1, to find a bike or a free stand on arrival. */
    public static class Chance {
        @SerializedName("bikes")
        private Double bikes;
        @SerializedName("stands")
        private Double stands;

        public Double getBikes() { return bikes; }

        public Double getStands() { return stands; }
    }
}
