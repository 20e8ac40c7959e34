// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): screen pixels to
// positions and back for the map's camera, in the Web Mercator projection (256 dp tiles, bearing
// and tilt left out); the target sits at the centre of the map less its padding.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = map.scale(map.getCameraPosition().zoom);
        double[] center = GoogleMap.toWorld(map.getCameraPosition().target);
        double x = center[0] + (point.x - map.targetScreenX()) / scale;
        double y = center[1] + (point.y - map.targetScreenY()) / scale;
        return GoogleMap.fromWorld(x, Math.max(0, Math.min(1, y)));
    }

    public Point toScreenLocation(LatLng location) {
        double scale = map.scale(map.getCameraPosition().zoom);
        double[] center = GoogleMap.toWorld(map.getCameraPosition().target);
        double[] world = GoogleMap.toWorld(location);
        return new Point((int) Math.round(map.targetScreenX() + (world[0] - center[0]) * scale),
                (int) Math.round(map.targetScreenY() + (world[1] - center[1]) * scale));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng topLeft = fromScreenLocation(new Point(0, 0));
        LatLng bottomRight = fromScreenLocation(new Point(map.getWidth(), map.getHeight()));
        return new VisibleRegion(new LatLngBounds(
                new LatLng(bottomRight.latitude, Math.max(-180, topLeft.longitude)),
                new LatLng(topLeft.latitude, Math.min(179.999999, bottomRight.longitude))));
    }
}
