/*
 * Adapts a GoogleMap to the library's MapKit interface by forwarding each call to the wrapped map.
 * Library option types are converted with toGoogle on the way in, and Google results and listener
 * arguments are wrapped in the Google* model classes on the way out. The only state is the
 * delegate, so the GoogleMap itself holds the camera, the added objects and the listeners. Each
 * listener setter installs a lambda on the delegate that turns the Google callback into the
 * matching MapKit listener call.
 */
package com.calberio.maps.google

import android.annotation.SuppressLint
import com.google.android.gms.maps.GoogleMap
import com.calberio.maps.CameraUpdate
import com.calberio.maps.MapKit
import com.calberio.maps.Projection
import com.calberio.maps.UiSettings
import com.calberio.maps.google.ext.toModel
import com.calberio.maps.google.model.GoogleCameraPosition
import com.calberio.maps.google.model.GoogleCircle
import com.calberio.maps.google.model.GoogleMarker
import com.calberio.maps.google.model.GooglePolygon
import com.calberio.maps.google.model.GooglePolyline
import com.calberio.maps.google.model.GoogleTileOverlay
import com.calberio.maps.google.model.toGoogle
import com.calberio.maps.model.CameraPosition
import com.calberio.maps.model.Circle
import com.calberio.maps.model.CircleOptions
import com.calberio.maps.model.MapStyleOptions
import com.calberio.maps.model.MapType
import com.calberio.maps.model.Marker
import com.calberio.maps.model.MarkerOptions
import com.calberio.maps.model.Polygon
import com.calberio.maps.model.PolygonOptions
import com.calberio.maps.model.Polyline
import com.calberio.maps.model.PolylineOptions
import com.calberio.maps.model.TileOverlay
import com.calberio.maps.model.TileOverlayOptions

/**
 * Thin adapter whose only field is the wrapped GoogleMap; every override reads or writes that map
 * directly.
 */
@Suppress("unused")
class GoogleMapKit(
    private val delegate: GoogleMap
) : MapKit {
    companion object {
        fun wrap(delegate: GoogleMap): MapKit = GoogleMapKit(delegate)
        /**
         * The cast succeeds only for a MapKit created by this class, for example through wrap. Any
         * other MapKit implementation throws ClassCastException.
         */
        fun unwrap(wrapped: MapKit): GoogleMap = (wrapped as GoogleMapKit).delegate
    }

    /**
     * Wraps the delegate's current projection each time it is called, so callers should fetch it
     * again after the camera moves.
     */
    override fun getProjection(): Projection = GoogleProjection.wrap(delegate.projection)

    /**
     * Passes the raw integer straight to the delegate without range checks. The MapType overload
     * below converts an enum first.
     */
    override fun setMapType(value: Int) {
        delegate.mapType = value
    }

    override fun getMapType() = delegate.mapType

    override fun setMyLocationEnabled(value: Boolean) {
        delegate.isMyLocationEnabled = value
    }

    @SuppressLint("MissingPermission")
    override fun isMyLocationEnabled() = delegate.isMyLocationEnabled

    override fun getUiSettings(): UiSettings = GoogleUiSettings.wrap(delegate.uiSettings)

    override fun getCameraPosition(): CameraPosition? {
        return GoogleCameraPosition.wrap(delegate.cameraPosition)
    }

    /**
     * The delegate's result may be null. The safe call wraps only a non-null marker and otherwise
     * returns null to the caller.
     */
    override fun addMarker(marker: MarkerOptions): Marker? {
        return delegate.addMarker(marker.toGoogle())?.let(GoogleMarker::wrap)
    }

    override fun addPolyline(polyline: PolylineOptions): Polyline {
        return GooglePolyline.wrap(delegate.addPolyline(polyline.toGoogle()))
    }

    override fun addPolygon(polygon: PolygonOptions): Polygon {
        return GooglePolygon.wrap(delegate.addPolygon(polygon.toGoogle()))
    }

    override fun addCircle(circle: CircleOptions): Circle {
        return GoogleCircle.wrap(delegate.addCircle(circle.toGoogle()))
    }

    /**
     * Returns the delegate's result, which is false when the style options could not be applied.
     */
    override fun setMapStyle(mapStyleOptions: MapStyleOptions): Boolean {
        return delegate.setMapStyle(mapStyleOptions.toGoogle())
    }

    override fun setMapType(type: MapType) {
        delegate.mapType = type.toGoogle()
    }

    override fun addTileOverlay(
        tile: TileOverlayOptions
    ): TileOverlay {
        // Wraps the overlay returned by the delegate so callers can change or remove it later
        // through the library type.
        return delegate.addTileOverlay(tile.toGoogle())
            .let(GoogleTileOverlay::wrap)
    }

    override fun setPadding(
        paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int
    ) {
        delegate.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    override fun moveCamera(cameraUpdate: CameraUpdate) {
        // Converts the update with CameraUpdate.toGoogle and moves the camera at once.
        // animateCamera below uses the same conversion but animates the change.
        delegate.moveCamera(cameraUpdate.toGoogle())
    }

    override fun animateCamera(cameraUpdate: CameraUpdate) {
        delegate.animateCamera(cameraUpdate.toGoogle())
    }

    override fun stopAnimation() {
        delegate.stopAnimation()
    }

    override fun clear() {
        // Removes from the delegate everything added through the add methods. Wrappers returned
        // earlier still point at those removed objects.
        delegate.clear()
    }

    override fun setOnCameraMoveStartedListener(listener: MapKit.OnCameraMoveStartedListener) {
        // The Int reason code is passed through unchanged. The delegate keeps one listener of each
        // kind, so calling this again replaces the earlier listener.
        delegate.setOnCameraMoveStartedListener { listener.onCameraMoveStarted(it) }
    }

    override fun setOnCameraMoveListener(listener: MapKit.OnCameraMoveListener) {
        delegate.setOnCameraMoveListener { listener.onCameraMove() }
    }

    override fun setOnCameraChangeListener(listener: MapKit.OnCameraChangeListener) {
        // Wraps the delegate's position on every callback before it reaches the listener.
        delegate.setOnCameraChangeListener { listener.onCameraChange(GoogleCameraPosition.wrap(it)) }
    }

    override fun setOnCameraMoveCanceledListener(listener: MapKit.OnCameraMoveCanceledListener) {
        delegate.setOnCameraMoveCanceledListener { listener.onCameraMoveCanceled() }
    }

    override fun setOnCameraIdleListener(listener: MapKit.OnCameraIdleListener) {
        delegate.setOnCameraIdleListener { listener.onCameraIdle() }
    }

    override fun setOnMapClickListener(listener: MapKit.OnMapClickListener) {
        delegate.setOnMapClickListener {
            // Converts the tapped Google LatLng to the library model with toModel before calling
            // the listener.
            listener.onMapClick(it.toModel())
        }
    }

    override fun setOnMapLongClickListener(listener: MapKit.OnMapLongClickListener) {
        delegate.setOnMapLongClickListener {
            listener.onMapLongClick(it.toModel())
        }
    }

    override fun setOnMarkerClickListener(listener: MapKit.OnMarkerClickListener) {
        delegate.setOnMarkerClickListener {
            // The lambda's last expression is its result, so the listener's Boolean is returned to
            // the delegate. That value tells the map whether the click was consumed.
            listener.onMarkerClick(GoogleMarker.wrap(it))
        }
    }

    override fun setOnMarkerDragListener(listener: MapKit.OnMarkerDragListener) {
        // An object expression is needed because this Google interface has three methods, so it
        // cannot be written as a single lambda. Each drag phase wraps the marker and forwards it
        // to the method of the same name.
        delegate.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: com.google.android.gms.maps.model.Marker) {
                listener.onMarkerDragStart(GoogleMarker.wrap(marker))
            }

            override fun onMarkerDrag(marker: com.google.android.gms.maps.model.Marker) {
                listener.onMarkerDrag(GoogleMarker.wrap(marker))
            }

            override fun onMarkerDragEnd(marker: com.google.android.gms.maps.model.Marker) {
                listener.onMarkerDragEnd(GoogleMarker.wrap(marker))
            }
        })
    }

    override fun setOnInfoWindowClickListener(listener: MapKit.OnInfoWindowClickListener) {
        delegate.setOnInfoWindowClickListener {
            listener.onInfoWindowClick(GoogleMarker.wrap(it))
        }
    }

    override fun setOnInfoWindowLongClickListener(listener: MapKit.OnInfoWindowLongClickListener) {
        delegate.setOnInfoWindowLongClickListener {
            listener.onInfoWindowLongClick(GoogleMarker.wrap(it))
        }
    }

    override fun setOnInfoWindowCloseListener(listener: MapKit.OnInfoWindowCloseListener) {
        delegate.setOnInfoWindowCloseListener {
            listener.onInfoWindowClose(GoogleMarker.wrap(it))
        }
    }

    /**
     * Called by the delegate once the map has finished loading.
     */
    override fun setOnMapLoadedCallback(listener: MapKit.OnMapLoadedCallback) {
        delegate.setOnMapLoadedCallback { listener.onMapLoaded() }
    }

    override fun setOnCircleClickListener(listener: MapKit.OnCircleClickListener) {
        // Circle, polygon and polyline clicks are forwarded the same way, each wrapped by its own
        // Google* model class.
        delegate.setOnCircleClickListener {
            listener.onCircleClick(GoogleCircle.wrap(it))
        }
    }

    override fun setOnPolygonClickListener(listener: MapKit.OnPolygonClickListener) {
        delegate.setOnPolygonClickListener {
            listener.onPolygonClick(GooglePolygon.wrap(it))
        }
    }

    override fun setOnPolylineClickListener(listener: MapKit.OnPolylineClickListener) {
        delegate.setOnPolylineClickListener {
            listener.onPolylineClick(GooglePolyline.wrap(it))
        }
    }
}
