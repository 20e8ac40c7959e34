// Stand-in for Play services' LocationSettingsResponse (play-services-location): location is usable.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
