package com.is.android.domain.trip.results.step;

import com.is.android.domain.trip.results.Path;

/** A drive in the user's car. */
public class CarStep extends ExtendedInfoStep {
    public CarStep() {
    }

    public CarStep(Path path, int index) {
        super(path, index);
    }
}
