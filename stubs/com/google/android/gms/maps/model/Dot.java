// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): a dot of a stroke pattern.
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
    public Dot() {
        super(1, null);
    }
}
