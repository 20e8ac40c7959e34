// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): which gestures and
// controls the map allows; the stand-in's view takes taps and drags only while they are on.
package com.google.android.gms.maps;

/**
 * Keeps each gesture and control switch as a plain flag, all on at first; setAllGesturesEnabled
 * sets only the four gesture flags, never the compass, location button, zoom-control or toolbar
 * ones.
 */
public final class UiSettings {
    private boolean zoomGestures = true;
    private boolean rotateGestures = true;
    private boolean tiltGestures = true;
    private boolean scrollGestures = true;
    private boolean compass = true;
    private boolean myLocationButton = true;
    private boolean zoomControls = true;
    private boolean mapToolbar = true;

    public boolean isZoomGesturesEnabled() { return zoomGestures; }

    public void setZoomGesturesEnabled(boolean enabled) { zoomGestures = enabled; }

    public boolean isRotateGesturesEnabled() { return rotateGestures; }

    public void setRotateGesturesEnabled(boolean enabled) { rotateGestures = enabled; }

    public boolean isTiltGesturesEnabled() { return tiltGestures; }

    public void setTiltGesturesEnabled(boolean enabled) { tiltGestures = enabled; }

    public boolean isScrollGesturesEnabled() { return scrollGestures; }

    public void setScrollGesturesEnabled(boolean enabled) { scrollGestures = enabled; }

    public boolean isCompassEnabled() { return compass; }

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    public boolean isMyLocationButtonEnabled() { return myLocationButton; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }

    public boolean isZoomControlsEnabled() { return zoomControls; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    public boolean isMapToolbarEnabled() { return mapToolbar; }

    public void setMapToolbarEnabled(boolean enabled) { mapToolbar = enabled; }

    public void setAllGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
        rotateGestures = enabled;
        tiltGestures = enabled;
        scrollGestures = enabled;
    }
}
