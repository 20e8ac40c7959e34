// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): gives the tiles of
// a tile overlay.
package com.google.android.gms.maps.model;

public interface TileProvider {
}
