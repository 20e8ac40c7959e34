/*
 * Converts the library's CameraUpdate into a Google Maps CameraUpdate by matching its Update
 * variant and passing that variant's fields, with coordinates, bounds and positions converted by
 * toGoogle, to the matching CameraUpdateFactory method.
 */
package com.calberio.maps.google

import com.google.android.gms.maps.CameraUpdateFactory
import com.calberio.maps.CameraUpdate
import com.calberio.maps.CameraUpdate.Update
import com.calberio.maps.google.ext.toGoogle
import com.calberio.maps.google.model.toGoogle

fun CameraUpdate.toGoogle(): com.google.android.gms.maps.CameraUpdate {
    // The when is used as a value with no else branch, so it compiles only while every Update
    // subtype has a branch here. Both bounds variants call newLatLngBounds, and only one passes
    // width and height.
    return when (val update = update) {
        is Update.LatLngUpdate ->
            CameraUpdateFactory.newLatLng(update.latLng.toGoogle())
        is Update.LatLngZoomUpdate ->
            CameraUpdateFactory.newLatLngZoom(update.latLng.toGoogle(), update.zoom)
        is Update.LatLngBoundsUpdate ->
            CameraUpdateFactory.newLatLngBounds(update.latLngBounds.toGoogle(), update.padding)
        is Update.LatLngWidthHeightBoundsUpdate ->
            CameraUpdateFactory.newLatLngBounds(update.latLngBounds.toGoogle(), update.width, update.height, update.padding)
        is Update.CameraPositionUpdate -> CameraUpdateFactory.newCameraPosition(update.cameraPosition.toGoogle())
    }
}
