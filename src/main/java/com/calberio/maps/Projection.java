package com.calberio.maps;

import com.calberio.maps.model.VisibleRegion;

/** Maps between the screen and the earth for the map's current camera. */
public interface Projection {
    VisibleRegion getVisibleRegion();
}
