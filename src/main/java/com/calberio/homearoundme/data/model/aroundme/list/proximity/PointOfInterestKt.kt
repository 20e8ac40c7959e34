/*
 * Converts a place-layer point of interest into the list model, copying its fields and flattening
 * its category and sub-category into the local Category type.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity

import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.place.Place

internal fun Place.PointOfInterest.toPointOfInterest(
    distance: Int,
    actions: Triple<Action?, List<Action>, Action?>,
    categories: List<ProximityFilters.Category>
): PointOfInterest {
    return PointOfInterest(
        id = id,
        distance = distance,
        latLng = latLng,
        name = name,
        primaryAction = actions.first,
        secondaryActions = actions.second,
        infoAction = actions.third,
        category = PointOfInterest.Category(category.id, category.label),
        subCategory = PointOfInterest.Category(subCategory.id, subCategory.label),
        description = description,
        address = address,
        city = city,
        categories = categories
    )
}
