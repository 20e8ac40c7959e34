// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): a marker's image,
// kept as given (a bitmap or a drawable resource id).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
