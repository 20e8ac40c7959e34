/*
 * Builds a walking step from a path and its index, adding nothing to Step.
 */
package com.is.android.domain.trip.results.step;

import com.is.android.domain.trip.results.Path;

/** A walk between two places. */
public class WalkStep extends Step {
    public WalkStep() {
    }

    public WalkStep(Path path, int index) {
        super(path, index);
    }
}
