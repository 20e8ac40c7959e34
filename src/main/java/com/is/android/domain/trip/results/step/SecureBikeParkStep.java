/*
 * Models leaving the bike in a secure bike park; the constructor copies the path's park, or an
 * empty BikePark when there is none, so getBikePark does not return null.
 */
package com.is.android.domain.trip.results.step;

import com.is.android.domain.network.location.BikePark;
import com.is.android.domain.trip.results.Path;

/** Leaving the bike in a secure bike park. */
public class SecureBikeParkStep extends Step {
    private BikePark bikePark;

    public SecureBikeParkStep() {
    }

    public SecureBikeParkStep(Path path, int index) {
        super(path, index);
        bikePark = path.getBikePark() == null ? new BikePark() : path.getBikePark();
    }

    public BikePark getBikePark() { return bikePark; }
}
