// Stand-in for Play services' LocationSettingsRequest (play-services-location): the requests whose
// settings are to be checked.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationSettingsRequest {
    private final List<LocationRequest> requests;
    private final boolean alwaysShow;

    private LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
    }

    public List<LocationRequest> getLocationRequests() { return Collections.unmodifiableList(requests); }
    public boolean isAlwaysShow() { return alwaysShow; }

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();
        private boolean alwaysShow;

        public Builder addLocationRequest(LocationRequest request) { requests.add(request); return this; }
        public Builder setAlwaysShow(boolean show) { alwaysShow = show; return this; }
        public LocationSettingsRequest build() { return new LocationSettingsRequest(new ArrayList<>(requests), alwaysShow); }
    }
}
