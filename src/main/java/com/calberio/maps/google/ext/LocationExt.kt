/*
 * Converts positions and bounds between the kit's model types and Google's, both ways; bounds
 * convert corner by corner through the LatLng converters, copying degrees unchanged.
 */
@file:JvmName("LocationExtKt")

package com.calberio.maps.google.ext

import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds

fun LatLng.toGoogle() = com.google.android.gms.maps.model.LatLng(latitude, longitude)

fun com.google.android.gms.maps.model.LatLng.toModel() = LatLng(latitude, longitude)

fun LatLngBounds.toGoogle() = com.google.android.gms.maps.model.LatLngBounds(southwest.toGoogle(), northeast.toGoogle())

fun com.google.android.gms.maps.model.LatLngBounds.toModel() = LatLngBounds(southwest.toModel(), northeast.toModel())
