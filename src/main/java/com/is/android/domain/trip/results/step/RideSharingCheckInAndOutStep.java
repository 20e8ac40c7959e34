package com.is.android.domain.trip.results.step;

import com.is.android.domain.trip.results.Path;

/** Getting into or out of a ridesharing car. */
public class RideSharingCheckInAndOutStep extends Step {
    public RideSharingCheckInAndOutStep() {
    }

    public RideSharingCheckInAndOutStep(Path path, int index) {
        super(path, index);
    }
}
