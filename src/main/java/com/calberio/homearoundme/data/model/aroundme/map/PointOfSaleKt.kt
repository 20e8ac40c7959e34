/*
 * Maps a Point.PointOfSale to the map PointOfSale model, keeping its id and latLng and adding the
 * given categories.
 */
@file:JvmName("PointOfSaleKt")

package com.calberio.homearoundme.data.model.aroundme.map

import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.point.Point

fun Point.PointOfSale.toPointOfSale(
    categories: List<ProximityFilters.Category>
) = PointOfSale(
    id = this.id,
    latLng = this.latLng,
    categories = categories
)
