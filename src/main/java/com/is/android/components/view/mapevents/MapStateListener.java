/*
 * Tracks finger contact through the fragment's touchable wrapper and camera motion through the
 * map's move and idle listeners, and turns them into four callbacks for a subclass. The map
 * becomes unsettled on the first camera move after rest, and settles when the camera goes idle
 * with no finger down, or when the finger lifts after the camera has already stopped. cancel()
 * sets a flag checked before every callback and detaches the touch listener; the camera listeners
 * stay set.
 */
package com.is.android.components.view.mapevents;

import android.app.Activity;
import android.view.MotionEvent;

import com.calberio.maps.MapKit;
import com.is.android.views.base.fragments.GenericMapFragment;
import com.is.android.views.base.fragments.GenericMapTouchableWrapperLayout;

/**
 * Tells whether the map is held by a finger (touched, released) and whether its camera moves
 * (unsettled) or has come to rest (settled), until it is cancelled.
 */
public abstract class MapStateListener {

    private final Activity activity;
    private final GenericMapTouchableWrapperLayout wrapper;
    private boolean touched;
    /**
     * Starts true so the first camera move reports unsettled.
     */
    private boolean settled = true;
    /**
     * Kept apart from settled so a release can tell whether the camera is still going.
     */
    private boolean moving;
    private boolean cancelled;

    public MapStateListener(MapKit map, GenericMapFragment fragment, Activity activity) {
        this.activity = activity;
        this.wrapper = fragment.getTouchableWrapper();
        if (wrapper != null) {
            // With no wrapper, only camera events are reported.
            wrapper.setTouchListener(event -> {
                onTouch(event);
                return kotlin.Unit.INSTANCE;
            });
        }
        map.setOnCameraMoveListener(() -> {
            moving = true;
            if (!cancelled && settled) {
                settled = false;
                onMapUnsettled();
            }
        });
        map.setOnCameraIdleListener(() -> {
            moving = false;
            // While a finger holds the map, idle does not settle; the release does it afterwards.
            if (!cancelled && !touched) settle();
        });
    }

    private void onTouch(MotionEvent event) {
        if (cancelled) return;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = true;
                onMapTouched();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = false;
                onMapReleased();
                // The camera may have stopped while the finger held the map.
                activity.runOnUiThread(() -> {
                    if (!cancelled && !settled && !moving) settle();
                });
                break;
            default:
                break;
        }
    }

    private void settle() {
        settled = true;
        onMapSettled();
    }

    /** Stops telling anything. */
    public void cancel() {
        cancelled = true;
        if (wrapper != null) wrapper.setTouchListener(null);
    }

    public abstract void onMapTouched();

    public abstract void onMapReleased();

    public abstract void onMapUnsettled();

    public abstract void onMapSettled();
}
