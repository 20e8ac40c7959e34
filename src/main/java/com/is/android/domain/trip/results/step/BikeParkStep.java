/*
 * Models the step where a bike is left in a bike park, wrapping the path's park in a holder that
 * replaces a missing park with an empty one.
 */
package com.is.android.domain.trip.results.step;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.BikePark;
import com.is.android.domain.trip.results.Path;

/** Leaving the bike in a bike park. */
public class BikeParkStep extends Step {
    private BikeParkInfo bikePark;

    public BikeParkStep() {
    }

    public BikeParkStep(Path path, int index) {
        super(path, index);
        bikePark = new BikeParkInfo(path.getBikePark());
    }

    public BikeParkInfo getBikePark() { return bikePark; }

    /** The bike park of the step. */
    public static class BikeParkInfo {
        @SerializedName("bikePark")
        private BikePark bikePark;

        /**
         * A null park becomes an empty BikePark, so getBikePark on this holder does not return
         * null.
         */
        public BikeParkInfo(BikePark bikePark) {
            this.bikePark = bikePark == null ? new BikePark() : bikePark;
        }

        public BikePark getBikePark() { return bikePark; }
    }
}
