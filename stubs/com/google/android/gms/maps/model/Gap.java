// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): a Gap of a stroke pattern.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        super(2, length);
        this.length = Math.max(0f, length);
    }
}
