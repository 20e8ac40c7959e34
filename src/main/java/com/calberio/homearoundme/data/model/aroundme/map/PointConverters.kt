/*
 * Turns each kind of map point into its around-me model. Every converter copies the point's id and
 * latLng and takes the brand and categories from the caller; only the free-floating vehicle keeps
 * one field more.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import com.calberio.model.core.data.layouts.ProximityFilters.Category
import com.calberio.model.core.data.network.AppNetwork.Operator
import com.calberio.model.core.data.point.Point

/**
 * brand may be null; categories are passed through as given.
 */
fun Point.KickScooterStation.toKickScooterStation(brand: Operator?, categories: List<Category>) =
    KickScooterStation(id = id, latLng = latLng, brand = brand, categories = categories)

fun Point.Park.toPark(brand: Operator?, categories: List<Category>) =
    Park(id = id, latLng = latLng, brand = brand, categories = categories)

fun Point.ParkAndRide.toParkAndRide(brand: Operator?, categories: List<Category>) =
    ParkAndRide(id = id, latLng = latLng, brand = brand, categories = categories)

fun Point.RideSharingPark.toRideSharingPark(brand: Operator?, categories: List<Category>) =
    RideSharingPark(id = id, latLng = latLng, brand = brand, categories = categories)

fun Point.SecureBikePark.toSecureBikePark(brand: Operator?, categories: List<Category>) =
    SecureBikePark(id = id, latLng = latLng, brand = brand, categories = categories)

/**
 * The only converter that copies a field beyond id and latLng: the vehicle's mode.
 */
fun Point.FreeFloatingVehicle.toFreeFloatingVehicle(brand: Operator?, categories: List<Category>) =
    FreeFloatingVehicle(id = id, latLng = latLng, brand = brand, mode = mode, categories = categories)
