// Stand-in for Play services' FusedLocationProviderClient (play-services-location). Play services
// are not on this machine: positions come from the platform's LocationManager, from GPS for high
// accuracy requests and from the network provider otherwise (whichever is enabled).
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest position that any enabled provider knows, or null. */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            Location best = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
            // With no known position the task fails with IllegalStateException; the real client
            // succeeds with a null result instead.
            if (best != null) source.setResult(best);
            else source.setException(new IllegalStateException("No last known location"));
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        removeLocationUpdates(callback);
        String provider = providerFor(request);
        if (provider == null) {
            source.setException(new IllegalStateException("No location provider is enabled"));
            return source.getTask();
        }
        LocationListener listener = new LocationListener() {
            @Override public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
            @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
            @Override public void onProviderEnabled(String provider) { }
            @Override public void onProviderDisabled(String provider) { }
        };
        try {
            // Updates are asked for at the fastest interval and the interval is unused; Play
            // services aims at the interval and only caps the rate with the fastest one.
            locationManager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, listener,
                    looper != null ? looper : Looper.getMainLooper());
            listeners.put(callback, listener);
            source.setResult(null);
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    private String providerFor(LocationRequest request) {
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY && gps) return LocationManager.GPS_PROVIDER;
        if (network) return LocationManager.NETWORK_PROVIDER;
        return gps ? LocationManager.GPS_PROVIDER : null;
    }
}
