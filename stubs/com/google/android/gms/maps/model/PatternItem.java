// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): one piece of a
// stroke pattern (a dash or gap length in pixels, or a dot).
package com.google.android.gms.maps.model;

public class PatternItem {
    final int type;
    final Float length;

    PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}
