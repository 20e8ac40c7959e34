/*
 * Gson data holders for the map's points, each with a toPoint extension that turns it into its
 * Point subtype, so data runs from JSON to response to Point. Each type is converted separately,
 * with nothing shared between them. Beyond id, lat and lon, some mappers also require a value: the
 * clustered line stop, stop area and free-floating vehicle need a mode Modes.fromEnumNullable
 * accepts, and the point of interest needs its categoryId. Nothing here catches, so each exception
 * goes to whoever calls toPoint.
 */
package com.calberio.webservice.core.data.point

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.point.Point
import com.calberio.model.core.data.transport.Modes

/*
 * The points of the around-me map: each kind of place with its id, position and, where it has
 * one, its operator (operatorId), its mode or its category. Gson fills them by field name; the
 * toPoint mappers throw NullPointerException when id, lat or lon is missing.
 */

data class BikeParkPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val operatorId: String? = null)

/**
 * Only operatorId may stay null and is passed on as is. For example, {"id":"b1","lat":45.1} leaves
 * lon null, so lon!! throws before any Point is built. The LatLng takes latitude first.
 */
fun BikeParkPointResponse.toPoint() = Point.BikePark(id!!, LatLng(lat!!, lon!!), operatorId)

data class BikeRentalAgencyPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val operatorId: String? = null)

fun BikeRentalAgencyPointResponse.toPoint() = Point.BikeRentalAgency(id!!, LatLng(lat!!, lon!!), operatorId)

data class BikeSharingStationPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val operatorId: String? = null)

fun BikeSharingStationPointResponse.toPoint() = Point.BikeSharingStation(id!!, LatLng(lat!!, lon!!), operatorId)

data class KickScooterStationPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val operatorId: String? = null)

fun KickScooterStationPointResponse.toPoint() = Point.KickScooterStation(id!!, LatLng(lat!!, lon!!), operatorId)

data class CarSharingStationPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val operatorId: String? = null)

fun CarSharingStationPointResponse.toPoint() = Point.CarSharingStation(id!!, LatLng(lat!!, lon!!), operatorId)

data class ParkPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val operatorId: String? = null)

fun ParkPointResponse.toPoint() = Point.Park(id!!, LatLng(lat!!, lon!!), operatorId)

data class ParkAndRidePointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val operatorId: String? = null)

fun ParkAndRidePointResponse.toPoint() = Point.ParkAndRide(id!!, LatLng(lat!!, lon!!), operatorId)

data class SecureBikeParkPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val operatorId: String? = null)

fun SecureBikeParkPointResponse.toPoint() = Point.SecureBikePark(id!!, LatLng(lat!!, lon!!), operatorId)

data class ChargingStationPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val operatorId: String? = null)

fun ChargingStationPointResponse.toPoint() = Point.ChargingStation(id!!, LatLng(lat!!, lon!!), operatorId)

data class RideSharingParkPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val operatorId: String? = null)

fun RideSharingParkPointResponse.toPoint() = Point.RideSharingPark(id!!, LatLng(lat!!, lon!!), operatorId)

/**
 * This type has no operatorId field, so Gson skips an operatorId in the JSON, as it does with any
 * field it has no match for.
 */
data class PointOfSalePointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null)

fun PointOfSalePointResponse.toPoint() = Point.PointOfSale(id!!, LatLng(lat!!, lon!!))

data class RideSharingStationPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null)

fun RideSharingStationPointResponse.toPoint() = Point.RideSharingStation(id!!, LatLng(lat!!, lon!!))

data class RideSharingAdPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null)

fun RideSharingAdPointResponse.toPoint() = Point.RideSharingAd(id!!, LatLng(lat!!, lon!!))

data class ConstructionAreaPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null)

fun ConstructionAreaPointResponse.toPoint() = Point.ConstructionArea(id!!, LatLng(lat!!, lon!!))

/** [mode] must name a transport mode (Modes.fromEnumNullable). */
data class ClusteredLineStopPointPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val mode: String? = null)

/**
 * When fromEnumNullable gives null, because the mode is absent or not recognised, the !! throws a
 * NullPointerException, just as a missing id, lat or lon does.
 */
fun ClusteredLineStopPointPointResponse.toPoint() = Point.ClusteredLineStopPoint(id!!, LatLng(lat!!, lon!!), Modes.fromEnumNullable(mode)!!)

data class StopAreaPointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val mode: String? = null)

fun StopAreaPointResponse.toPoint() = Point.StopArea(id!!, LatLng(lat!!, lon!!), Modes.fromEnumNullable(mode)!!)

data class FreeFloatingVehiclePointResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val operatorId: String? = null, val mode: String? = null)

/**
 * Here operatorId is optional but mode is not. A vehicle with an operator and no usable mode still
 * throws.
 */
fun FreeFloatingVehiclePointResponse.toPoint() = Point.FreeFloatingVehicle(id!!, LatLng(lat!!, lon!!), operatorId, Modes.fromEnumNullable(mode)!!)

data class PointOfInterestResponse(val id: String? = null, val lat: Double? = null, val lon: Double? = null, val categoryId: String? = null)

/**
 * Unlike operatorId elsewhere, categoryId is unwrapped with !!, so a point of interest without a
 * category throws.
 */
fun PointOfInterestResponse.toPoint() = Point.PointOfInterest(id!!, LatLng(lat!!, lon!!), categoryId!!)
