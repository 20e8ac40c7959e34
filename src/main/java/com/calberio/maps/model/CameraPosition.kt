package com.calberio.maps.model

/**
 * A camera position contains any number of properties, such as location, zoom, tilt and bearing.
 */
interface CameraPosition {
    /**
     * A camera position's target is the location that appears at the center of the map. It is
     * specified by latitude and longitude.
     */
    val target: LatLng

    /**
     * The zoom level near the center of the screen.
     */
    val zoom: Float

    /**
     * Both factory methods below leave tilt at zero.
     */
    val tilt: Float

    /**
     * The bearing for the camera in degrees.
     */
    val bearing: Float

    companion object {
        /**
         * Constructs a [CameraPosition] from a `latLng` target and `zoom` level, with a zero `tilt`
         * and `bearing`.
         *
         * @param latLng Camera target LatLng
         * @param zoom Camera zoom
         */
        @JvmStatic
        fun fromLatLngZoom(latLng: LatLng, zoom: Float): CameraPosition = InternalCameraPosition(latLng, zoom)

        /**
         * Constructs a [CameraPosition] from a `latLng` target and `zoom` level, with a
         * configured bearing and zero `tilt`.
         *
         * @param latLng Camera target LatLng
         * @param zoom Camera zoom
         * @param bearing Camera bearing
         */
        fun fromLatLngBearingZoom(latLng: LatLng, bearing: Float, zoom: Float): CameraPosition {
            // Parameter order here is (latLng, bearing, zoom), but the constructor takes zoom
            // second. Naming bearing skips tilt, which stays 0f.
            return InternalCameraPosition(latLng, zoom, bearing = bearing)
        }
    }

    /**
     * Mutable builder. Each setter returns this same instance, so calls chain.
     */
    class Builder {
        private var target: LatLng? = null

        private var zoom: Float? = null

        private var bearing: Float? = null

        private var tilt: Float? = null

        fun target(target: LatLng) = apply {
            this.target = target
        }

        fun zoom(zoom: Float) = apply {
            this.zoom = zoom
        }

        fun bearing(bearing: Float) = apply {
            this.bearing = bearing
        }

        fun tilt(tilt: Float) = apply {
            this.tilt = tilt
        }

        /**
         * Only target is required: build() throws IllegalArgumentException if target was never
         * set. Unset zoom, tilt and bearing become 0f.
         */
        fun build(): CameraPosition = InternalCameraPosition(requireNotNull(target), zoom ?: 0f, tilt ?: 0f, bearing ?: 0f)
    }
}
