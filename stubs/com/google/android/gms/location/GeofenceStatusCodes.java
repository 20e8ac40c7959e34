// Stand-in for Play services' GeofenceStatusCodes (play-services-location): the status codes of a
// geofencing request that could not be set.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class GeofenceStatusCodes extends CommonStatusCodes {
    /** Geofencing is not available now (location turned off, or no provider). */
    public static final int GEOFENCE_NOT_AVAILABLE = 1000;
    /** More geofences than one app may register (100). */
    public static final int GEOFENCE_TOO_MANY_GEOFENCES = 1001;
    /** The app lacks the location permission geofencing needs. */
    public static final int GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION = 1004;

    private GeofenceStatusCodes() { }
}
