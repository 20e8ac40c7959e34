/*
 * Converts a place-layer free-floating vehicle into the list model. It combines the place's own
 * fields with the distance, brand, actions and categories the caller has already worked out. The
 * JvmName annotation sets the class name Java callers see.
 */
@file:JvmName("FreeFloatingVehicleKt")

package com.calberio.homearoundme.data.model.aroundme.list.proximity

import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.place.Place
import com.`is`.android.sharedextensions.setNullIfBlank

/**
 * The actions triple is read by position: first is the primary action, second the secondary list,
 * third the info action. Only name goes through setNullIfBlank, and fetchedMoreInfo keeps its
 * default of false.
 */
fun Place.FreeFloatingVehicle.toFreeFloatingVehicle(distance: Int,
                                                    brand: AppNetwork.Operator?,
                                                    actions: Triple<Action?, List<Action>, Action?>,
                                                    categories: List<ProximityFilters.Category>): FreeFloatingVehicle {
    return FreeFloatingVehicle(
            id = id,
            distance = distance,
            latLng = latLng,
            brand = brand,
            primaryAction = actions.first,
            secondaryActions = actions.second,
            infoAction = actions.third,
            categories = categories,
            mode = mode,
            name = name.setNullIfBlank(),
            city = city,
            address = address,
            description = description,
            batteryLevel = batteryLevel,
            autonomy = autonomy,
            plateNumber = plateNumber,
            fare = fare,
            isReserved = isReserved,
            isDisabled = isDisabled,
            isLocked = isLocked
    )
}
