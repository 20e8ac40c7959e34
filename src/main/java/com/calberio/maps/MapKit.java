/*
 * Declares the map surface the app draws on, whatever renders it. Callers add markers, shapes and
 * overlays by passing option objects and receive the drawn object back. The camera moves through
 * CameraUpdate values built by CameraUpdateFactory. Gesture and camera events reach listeners
 * registered through the set methods, and the projection and UI settings are fetched from the map.
 */
package com.calberio.maps;

import com.calberio.maps.model.CameraPosition;
import com.calberio.maps.model.Circle;
import com.calberio.maps.model.CircleOptions;
import com.calberio.maps.model.LatLng;
import com.calberio.maps.model.MapStyleOptions;
import com.calberio.maps.model.MapType;
import com.calberio.maps.model.Marker;
import com.calberio.maps.model.MarkerOptions;
import com.calberio.maps.model.Polygon;
import com.calberio.maps.model.PolygonOptions;
import com.calberio.maps.model.Polyline;
import com.calberio.maps.model.PolylineOptions;
import com.calberio.maps.model.TileOverlay;
import com.calberio.maps.model.TileOverlayOptions;

/**
 * The map the app draws on, whatever renders it: markers, shapes, tile overlays, the camera and
 * the listeners of the user's gestures.
 */
public interface MapKit {

    Projection getProjection();

    /**
     * The map type can be set two ways, as a raw int or as a MapType; getMapType reads it back
     * only as the int.
     */
    void setMapType(int value);

    int getMapType();

    void setMapType(MapType type);

    void setMyLocationEnabled(boolean value);

    boolean isMyLocationEnabled();

    /**
     * Gesture and control switches live on the returned settings object, not on the map itself.
     */
    UiSettings getUiSettings();

    CameraPosition getCameraPosition();

    /**
     * Each add method takes an options object describing what to draw and returns the drawn
     * object.
     */
    Marker addMarker(MarkerOptions marker);

    Polyline addPolyline(PolylineOptions polyline);

    Polygon addPolygon(PolygonOptions polygon);

    Circle addCircle(CircleOptions circle);

    /** Returns false when the style could not be applied. */
    boolean setMapStyle(MapStyleOptions mapStyleOptions);

    TileOverlay addTileOverlay(TileOverlayOptions tile);

    void setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);

    /**
     * Takes a CameraUpdate from CameraUpdateFactory; moveCamera applies it at once, while
     * animateCamera moves over time.
     */
    void moveCamera(CameraUpdate cameraUpdate);

    void animateCamera(CameraUpdate cameraUpdate);

    /**
     * Halts a move started by animateCamera.
     */
    void stopAnimation();

    /** Removes every marker, shape and overlay. */
    void clear();

    void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener);

    void setOnCameraMoveListener(OnCameraMoveListener listener);

    /**
     * Unlike OnCameraMoveListener, this listener receives the new CameraPosition directly.
     */
    void setOnCameraChangeListener(OnCameraChangeListener listener);

    void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener);

    void setOnCameraIdleListener(OnCameraIdleListener listener);

    void setOnMapClickListener(OnMapClickListener listener);

    void setOnMapLongClickListener(OnMapLongClickListener listener);

    void setOnMarkerClickListener(OnMarkerClickListener listener);

    void setOnMarkerDragListener(OnMarkerDragListener listener);

    void setOnInfoWindowClickListener(OnInfoWindowClickListener listener);

    void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener);

    void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener);

    /**
     * Reports that the map has loaded rather than a gesture of the user.
     */
    void setOnMapLoadedCallback(OnMapLoadedCallback listener);

    void setOnCircleClickListener(OnCircleClickListener listener);

    void setOnPolygonClickListener(OnPolygonClickListener listener);

    void setOnPolylineClickListener(OnPolylineClickListener listener);

    interface OnCameraMoveStartedListener {
        /** 1: a gesture of the user, 2: an animation the user asked for, 3: a move made by the code. */
        void onCameraMoveStarted(int reason);
    }

    interface OnCameraMoveListener {
        void onCameraMove();
    }

    /**
     * Gets the position the camera moved to, so no separate getCameraPosition call is needed.
     */
    interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    interface OnCameraIdleListener {
        void onCameraIdle();
    }

    interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    interface OnMarkerClickListener {
        /** Returns true when the click is consumed. */
        boolean onMarkerClick(Marker marker);
    }

    /**
     * One listener takes the start, each move and the end of a marker drag.
     */
    interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    /**
     * Receives the tapped Polygon, one of those added through addPolygon.
     */
    interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }
}
