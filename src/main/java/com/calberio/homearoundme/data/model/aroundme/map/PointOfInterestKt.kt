/*
 * Converts a Point.PointOfInterest into the map PointOfInterest, copying id, latLng and categoryId
 * and attaching the caller's category list.
 */
@file:JvmName("PointOfInterestKt")

package com.calberio.homearoundme.data.model.aroundme.map

import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.point.Point

fun Point.PointOfInterest.toPointOfInterest(
    categories: List<ProximityFilters.Category>
) = PointOfInterest(
    id = this.id,
    latLng = this.latLng,
    categoryId = this.categoryId,
    categories = categories
)
