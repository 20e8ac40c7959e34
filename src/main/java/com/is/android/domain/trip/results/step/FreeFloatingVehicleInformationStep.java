package com.is.android.domain.trip.results.step;

import com.is.android.domain.network.location.bikesharingstation.BikeSharingStation;
import com.is.android.domain.trip.results.Path;
import com.is.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandInterface;

/** Where a free-floating vehicle stands, before it is taken: the vehicle is the step's stand. */
public class FreeFloatingVehicleInformationStep extends Step {
    private BikeSharingStation vehicle;

    public FreeFloatingVehicleInformationStep() {
    }

    public FreeFloatingVehicleInformationStep(Path path, int index) {
        super(path, index);
        vehicle = path.getBikeSharingStation();
    }

    /** The vehicle, taken here, with the others near it. */
    @Override
    public TimelineStandInterface getStand() {
        if (vehicle != null) vehicle.setBikeSharingStationStart(true);
        return vehicle;
    }
}
