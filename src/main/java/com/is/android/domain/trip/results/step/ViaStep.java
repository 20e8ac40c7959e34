package com.is.android.domain.trip.results.step;

import com.is.android.domain.trip.results.Path;

/** A via point the user asked to pass, and the time spent there. */
public class ViaStep extends Step {
    public ViaStep() {
    }

    public ViaStep(Path path, int index) {
        super(path, index);
    }

    /** The time spent at the via point, in seconds. */
    public long getDuration() { return durationInSec; }
}
