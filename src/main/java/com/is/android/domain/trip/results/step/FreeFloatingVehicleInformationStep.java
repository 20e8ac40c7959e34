package com.is.android.domain.trip.results.step;

import com.is.android.domain.trip.results.Path;

/** Where a free-floating vehicle stands, before it is taken. */
public class FreeFloatingVehicleInformationStep extends Step {
    public FreeFloatingVehicleInformationStep() {
    }

    public FreeFloatingVehicleInformationStep(Path path, int index) {
        super(path, index);
    }
}
