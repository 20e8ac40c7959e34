/*
 * Shows stop points on a map fragment, optionally with a path or a plain list of points, and keeps
 * the selected stop's marker bouncing. Stop data can arrive before or after the map exists. The
 * setters draw at once when a map view is present; otherwise onMapReady or the creation callback
 * calls showOverlay. showOverlay adds the markers, starts the bounce for the selected one and then
 * centers the camera through centerOnOverlayBounds, which the center action reuses. The bounce
 * runnable and its handler are shared state, replaced on each new animation and removed on detach.
 */
package com.is.android.views.map;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.calberio.maps.MapKit;
import com.calberio.maps.model.LatLng;
import com.calberio.maps.model.Marker;
import com.is.android.components.overlay.StopPointOverlay;
import com.is.android.components.view.ParcelableArrayListLatLng;
import com.is.android.domain.network.location.stop.StopPoint;
import com.is.android.tools.MapTools;
import com.is.android.views.base.fragments.GenericMapFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapStops extends GenericMapFragment<StopPoint> implements GenericMapFragment.OnGenericMapActions {

    /**
     * Created lazily by the first bounce and then reused; it holds the pending frame of the marker
     * animation.
     */
    private Handler handler;

    public static MapStops newInstance(GenericMapFragment.MapViewCreatedListener listener, boolean liteMode) {
        MapStops fragment = new MapStops();
        fragment.setCallback(listener);
        fragment.viewCreatedListener = listener;
        fragment.setLiteMode(liteMode);
        return fragment;
    }

    public static MapStops newInstance(GenericMapFragment.MapViewCreatedListener listener, boolean liteMode, List<LatLng> points) {
        MapStops mapStops = newInstance(listener, liteMode);
        mapStops.setPoints(points);
        return mapStops;
    }

    /**
     * Opens at zoom 15 with the initial bounds taken from the overlay, so the overlay must be
     * non-null here.
     */
    public static MapStops newInstance(GenericMapFragment.MapViewCreatedListener listener, boolean liteMode, StopPointOverlay stopOverlay) {
        MapStops mapStops = newInstance(listener, liteMode);
        mapStops.setStopOverlay(stopOverlay);
        mapStops.setZoom(15);
        mapStops.setInitBounds(stopOverlay.getBounds());
        return mapStops;
    }

    private StopPointOverlay stopOverlay;
    /**
     * Path drawn with the stops; when it is non-empty, it takes priority when centering.
     */
    private ParcelableArrayListLatLng pathListLatLng;

    /**
     * Current bounce frame; it is non-null while an animation is posted, which is what
     * removeCallbacks checks.
     */
    private Runnable runnable;

    private List<LatLng> points;

    private GenericMapFragment.MapViewCreatedListener viewCreatedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // When no listener was given, draws the overlay once the map view exists, so an overlay
        // set before the map was ready still appears; otherwise onMapReady draws it.
        if (viewCreatedListener == null) {
            setCallback(googleMap -> showOverlay());
        }
        return view;
    }

    public void setStopOverlay(StopPointOverlay stopOverlay) {
        this.stopOverlay = stopOverlay;
        if (getMapView() != null) {
            showOverlay();
        }
    }

    /**
     * Both values are stored before drawing so that centering can include the path; without a map
     * view they are drawn later by onMapReady or the creation callback.
     */
    public void setStopOverlayAndPath(StopPointOverlay stopOverlay, ParcelableArrayListLatLng pathListLatLng) {
        this.stopOverlay = stopOverlay;
        this.pathListLatLng = pathListLatLng;
        if (getMapView() != null) {
            showOverlay();
        }
    }

    @Override
    public void onMapReady(MapKit map) {
        super.onMapReady(map);
        setOnActionsListener(this);
        showActionsContainer();
        showOverlay();
    }

    private void showOverlay() {
        // The guard is needed because centering reads resources, which fails when the fragment is
        // not attached.
        if (!isAdded()) return;
        if (stopOverlay != null && stopOverlay.size() > 0) {
            Map markers = MapTools.addMarkers(stopOverlay, getMapView());
            // A negative index means no stop is selected, so no bounce starts.
            if (stopOverlay.getIndexMarkerSelected() >= 0) {
                // Finds the selected marker in the map returned by addMarkers, using the item id
                // of the selected index.
                animMarkerSelected((Marker) markers.get(stopOverlay.getItemIdByIndex(stopOverlay.getIndexMarkerSelected())));
            }
        }
        centerOnOverlayBounds();
    }

    private void removeCallbacks() {
        if (runnable != null) {
            // The map is cleared only when an animation was running, so detaching with no bounce
            // leaves the markers in place.
            handler.removeCallbacks(runnable);
            runnable = null;
            getMapView().clear();
        }
    }

    private void animMarkerSelected(final Marker marker) {

        if (handler == null) {
            handler = new Handler();
        }

        final long start = SystemClock.uptimeMillis();
        final long duration = 600;
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();

        // Cancels any previous bounce so that only one runnable drives the marker at a time.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        runnable = new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // The fraction is not clamped, so with the accelerate-decelerate curve t climbs
                // from 0 to 1 at 600 ms and falls back to 0 near 1200 ms. At 300 ms t is 0.5, so
                // the anchor below is 1.1.
                float t = interpolator.getInterpolation((float) elapsed / duration);
                float tMax = Math.max(t, 0);
                // An anchor y above 1 lifts the marker above its position; it ranges from 1.0 to
                // 1.2 of the icon height.
                marker.setAnchor(0.5f, (1 + (tMax * 0.2f)));
                if (tMax > 0) {
                    // Posts the next frame about 16 ms later, roughly 60 frames per second.
                    handler.postDelayed(this, 16);
                } else {
                    // bounce finished, start it again
                    animMarkerSelected(marker);
                }
            }
        };

        handler.post(runnable);
    }

    private void centerOnOverlayBounds() {
        // Padding is a tenth of the screen width, for example 108 px on a 1080 px wide screen.
        int padding = (int) (getResources().getDisplayMetrics().widthPixels * 0.1);
        List<LatLng> pointsToCenterMap = new ArrayList<>();
        // If there is a trajectory, we center on it
        if (pathListLatLng != null && !pathListLatLng.isEmpty()) {
            // Stops are added to the path points so that both fit in view.
            if( stopOverlay != null && stopOverlay.size() > 0) {
                pointsToCenterMap.addAll(stopOverlay.getAllDataPosition());
            }
            pointsToCenterMap.addAll(pathListLatLng);
            MapTools.centerMap(pointsToCenterMap, getMapView(), true, padding);

        } else if (stopOverlay != null && stopOverlay.size() > 0) {
            MapTools.centerMap(stopOverlay.getAllDataPosition(), getMapView(), false, padding);

            // Caps the zoom, since a single stop or a tight group of stops would otherwise zoom in
            // past 15.
            if (getMapView().getCameraPosition().getZoom() > 15) {
                MapTools
                        .zoomToPosition(stopOverlay.getBounds().getCenter(), getMapView(), false);
            }
        }
        else if (points != null && !points.isEmpty()) {
            // As a last resort, plain points are shown at zoom 15 around the center of their
            // bounds.
            goToLatLngPosition(MapTools.getBounds(points).getCenter(), 15);
        }
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    @Override
    public void onCenterActionClick() {
        if (!isAdded()) return;
        centerOnOverlayBounds();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the bounce so the handler no longer posts frames for markers of a detached
        // fragment.
        removeCallbacks();
    }
}
