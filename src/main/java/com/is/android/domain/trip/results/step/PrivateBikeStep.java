package com.is.android.domain.trip.results.step;

import com.is.android.domain.trip.results.Path;

/** A ride on the user's own bike. */
public class PrivateBikeStep extends ExtendedInfoStep {
    public PrivateBikeStep() {
    }

    public PrivateBikeStep(Path path, int index) {
        super(path, index);
    }
}
