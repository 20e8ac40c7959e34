// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): the stand-in's
// factories need no set-up, so initializing always succeeds (ConnectionResult.SUCCESS).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (context == null) throw new NullPointerException("Context is null");
        return 0;
    }
}
