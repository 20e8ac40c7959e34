// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): a Dash of a stroke pattern.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        super(0, length);
        this.length = Math.max(0f, length);
    }
}
