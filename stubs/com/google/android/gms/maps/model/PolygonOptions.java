// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): what a
// polygon is made of.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects polygon settings through chainable setters, stroke width and colour in fields named
 * width and color; unlike the library it has no getters, so only same-package code can read them.
 */
public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xff000000;
    List<PatternItem> pattern;
    float zIndex;
    boolean visible = true;
    boolean geodesic;
    boolean clickable;

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) this.points.add(point);
        return this;
    }

    final List<List<LatLng>> holes = new ArrayList<>();
    int fillColor;
    int strokeJointType;

    public PolygonOptions addHole(Iterable<LatLng> points) {
        List<LatLng> hole = new ArrayList<>();
        for (LatLng point : points) hole.add(point);
        holes.add(hole);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions strokeJointType(int jointType) {
        this.strokeJointType = jointType;
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        this.width = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        this.color = color;
        return this;
    }

    public PolygonOptions strokePattern(List<PatternItem> pattern) {
        this.pattern = pattern;
        return this;
    }

    public PolygonOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolygonOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolygonOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }
}
