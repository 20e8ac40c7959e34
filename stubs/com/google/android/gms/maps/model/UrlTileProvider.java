// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): tiles of a given
// size fetched from the URL each one is given.
package com.google.android.gms.maps.model;

import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    final int width;
    final int height;

    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
