// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): a marker the map
// keeps until it is removed or the map is cleared.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Built straight from options, unlike the library's map-made Marker; it joins the given list,
 * which remove edits, and keeps no z-index or visibility from the options.
 */
public final class Marker {
    private final String id;
    private final List<Marker> owner;
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private Object tag;

    public Marker(String id, MarkerOptions options, List<Marker> owner) {
        if (options.getPosition() == null) throw new IllegalArgumentException("Position is required in MarkerOptions.");
        this.id = id;
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        owner.add(this);
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.remove(this);
    }
}
