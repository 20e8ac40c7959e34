package com.is.android.domain.trip.results.step;

import com.is.android.domain.trip.results.Path;

/** A wait before the next step. */
public class WaitingStep extends Step {
    public WaitingStep() {
    }

    public WaitingStep(Path path, int index) {
        super(path, index);
    }
}
