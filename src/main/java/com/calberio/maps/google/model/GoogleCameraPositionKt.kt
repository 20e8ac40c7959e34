/*
 * Converts the app's camera position to Google's, turning target into a Google LatLng and copying
 * zoom, tilt and bearing unchanged.
 */
@file:JvmName("GoogleCameraPositionKt")

package com.calberio.maps.google.model

import com.google.android.gms.maps.model.CameraPosition
import com.calberio.maps.google.ext.toGoogle

fun com.calberio.maps.model.CameraPosition.toGoogle(): CameraPosition = CameraPosition(
    target?.toGoogle(),
    zoom,
    tilt,
    bearing
)
