// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): a circle the map
// keeps until it is removed or the map is cleared.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    private final LatLng center;
    private final double radius;
    private Object tag;

    public Circle(CircleOptions options, List<Circle> owner) {
        if (options.center == null) throw new NullPointerException("center must not be null.");
        this.owner = owner;
        this.center = options.center;
        this.radius = options.radius;
        owner.add(this);
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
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
