/*
 * Holds a loyalty point count that Gson maps from the JSON key "points"; noPoints gives a count of
 * 0.
 */
package com.is.android.domain.user;

import com.google.gson.annotations.SerializedName;

/** The user's loyalty points. */
public class UserLoyalty {
    @SerializedName("points")
    public int points;

    public UserLoyalty(int points) {
        this.points = points;
    }

    public static UserLoyalty noPoints() {
        return new UserLoyalty(0);
    }
}
