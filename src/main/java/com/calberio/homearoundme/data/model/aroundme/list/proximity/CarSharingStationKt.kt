/*
 * Converts a place-layer car-sharing station into the list-model CarSharingStation, adding the
 * distance, brand, actions, categories and fetch flag that the caller supplies; the JvmName fixes
 * the class name Java callers see.
 */
@file:JvmName("CarSharingStationKt")

package com.calberio.homearoundme.data.model.aroundme.list.proximity

import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.place.Place
import com.`is`.android.sharedextensions.setNullIfBlank

/**
 * The actions are read by position: first is the primary action, second the secondary list and
 * third the info action. The address passes through setNullIfBlank, and vehicleCount is copied
 * unchanged, so -1 still hides the vehicle block.
 */
fun Place.CarSharingStation.toCarSharingStation(
    distance: Int,
    brand: AppNetwork.Operator?,
    actions: Triple<Action?, List<Action>, Action?>,
    categories: List<ProximityFilters.Category>,
    fetchedMoreInfo: Boolean,
) = CarSharingStation(
    id = id,
    distance = distance,
    latLng = latLng,
    brand = brand,
    primaryAction = actions.first,
    secondaryActions = actions.second,
    infoAction = actions.third,
    categories = categories,
    fetchedMoreInfo = fetchedMoreInfo,
    name = name,
    address = address.setNullIfBlank(),
    fare = fare,
    vehicleCount = vehicleCount,
)
