/*
 * Plain CameraPosition holder; any omitted zoom, tilt or bearing defaults to zero.
 */
package com.calberio.maps.model

class InternalCameraPosition(
    override val target: LatLng,
    override val zoom: Float = 0f,
    override val tilt: Float = 0f,
    override val bearing: Float = 0f,
) : CameraPosition
