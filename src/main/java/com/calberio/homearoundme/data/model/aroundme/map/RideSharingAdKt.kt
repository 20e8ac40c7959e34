/*
 * Maps a Point.RideSharingAd to the map RideSharingAd, copying id and latLng and attaching the
 * given categories.
 */
@file:JvmName("RideSharingAdKt")

package com.calberio.homearoundme.data.model.aroundme.map

import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.point.Point

fun Point.RideSharingAd.toRideSharingAd(
    categories: List<ProximityFilters.Category>
) = RideSharingAd(
    id = this.id,
    latLng = this.latLng,
    categories = categories
)
