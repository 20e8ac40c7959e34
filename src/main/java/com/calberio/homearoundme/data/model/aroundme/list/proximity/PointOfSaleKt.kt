/*
 * Builds a PointOfSale list item from a point-of-sale place, copying its id, position, name and
 * info and unpacking the actions triple into primary, secondary and info actions.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity

import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.place.Place

fun Place.PointOfSale.toPointOfSale(
    distance: Int,
    actions: Triple<Action?, List<Action>, Action?>,
    categories: List<ProximityFilters.Category>
) = PointOfSale(
    id = id,
    distance = distance,
    latLng = latLng,
    primaryAction = actions.first,
    secondaryActions = actions.second,
    infoAction = actions.third,
    categories = categories,
    name = name,
    info = info
)
