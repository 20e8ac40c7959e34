// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): a tile overlay the
// map keeps until it is removed or the map is cleared. It downloads no image: the map asks it for
// the tiles its camera shows, and it keeps the provider's URL of each; clearTileCache asks the
// provider again for the tiles it held.
package com.google.android.gms.maps.model;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TileOverlay {
    private final List<TileOverlay> owner;
    private final TileProvider tileProvider;
    private final Map<String, URL> tiles = new HashMap<>();

    public TileOverlay(TileOverlayOptions options, List<TileOverlay> owner) {
        this.owner = owner;
        this.tileProvider = options.tileProvider;
        owner.add(this);
    }

    /** The URL of a tile, asked of the provider the first time only (until the cache is cleared). */
    public URL getTile(int x, int y, int zoom) {
        if (!(tileProvider instanceof UrlTileProvider)) return null;
        String key = zoom + "/" + x + "/" + y;
        if (!tiles.containsKey(key)) tiles.put(key, ((UrlTileProvider) tileProvider).getTileUrl(x, y, zoom));
        return tiles.get(key);
    }

    public void clearTileCache() {
        for (String key : tiles.keySet().toArray(new String[0])) {
            String[] zxy = key.split("/");
            tiles.remove(key);
            getTile(Integer.parseInt(zxy[1]), Integer.parseInt(zxy[2]), Integer.parseInt(zxy[0]));
        }
    }

    public void remove() {
        owner.remove(this);
    }
}
