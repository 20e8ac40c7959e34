// Stand-in for Play services' SettingsClient (play-services-location): checks that the device's
// location setting allows the requests, from the platform's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {
    private final LocationManager locationManager;

    public SettingsClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Succeeds when location is on; otherwise fails with SETTINGS_CHANGE_UNAVAILABLE. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        if (locationManager.isLocationEnabled()) {
            source.setResult(new LocationSettingsResponse());
        } else {
            source.setException(new ApiException(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "Location is off"));
        }
        return source.getTask();
    }
}
