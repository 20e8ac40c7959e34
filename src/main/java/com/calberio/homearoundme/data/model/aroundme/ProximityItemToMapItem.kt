package com.calberio.homearoundme.data.model.aroundme

import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikePark
import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikeRentalAgency
import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikeSharingStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.CarSharingStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ChargingStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ClusteredLineStopPoint
import com.calberio.homearoundme.data.model.aroundme.list.proximity.FreeFloatingVehicle
import com.calberio.homearoundme.data.model.aroundme.list.proximity.KickScooterStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Park
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ParkAndRide
import com.calberio.homearoundme.data.model.aroundme.list.proximity.PointOfInterest
import com.calberio.homearoundme.data.model.aroundme.list.proximity.PointOfSale
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ProximityItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingAd
import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingPark
import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.SecureBikePark
import com.calberio.homearoundme.data.model.aroundme.list.proximity.StopArea
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.ConstructionArea
import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.homearoundme.data.model.aroundme.map.BikePark as MapBikePark
import com.calberio.homearoundme.data.model.aroundme.map.BikeRentalAgency as MapBikeRentalAgency
import com.calberio.homearoundme.data.model.aroundme.map.BikeSharingStation as MapBikeSharingStation
import com.calberio.homearoundme.data.model.aroundme.map.CarSharingStation as MapCarSharingStation
import com.calberio.homearoundme.data.model.aroundme.map.ChargingStation as MapChargingStation
import com.calberio.homearoundme.data.model.aroundme.map.ClusteredLineStopPoint as MapClusteredLineStopPoint
import com.calberio.homearoundme.data.model.aroundme.map.ConstructionArea as MapConstructionArea
import com.calberio.homearoundme.data.model.aroundme.map.FreeFloatingVehicle as MapFreeFloatingVehicle
import com.calberio.homearoundme.data.model.aroundme.map.KickScooterStation as MapKickScooterStation
import com.calberio.homearoundme.data.model.aroundme.map.Park as MapPark
import com.calberio.homearoundme.data.model.aroundme.map.ParkAndRide as MapParkAndRide
import com.calberio.homearoundme.data.model.aroundme.map.PointOfInterest as MapPointOfInterest
import com.calberio.homearoundme.data.model.aroundme.map.PointOfSale as MapPointOfSale
import com.calberio.homearoundme.data.model.aroundme.map.RideSharingAd as MapRideSharingAd
import com.calberio.homearoundme.data.model.aroundme.map.RideSharingPark as MapRideSharingPark
import com.calberio.homearoundme.data.model.aroundme.map.RideSharingStation as MapRideSharingStation
import com.calberio.homearoundme.data.model.aroundme.map.SecureBikePark as MapSecureBikePark
import com.calberio.homearoundme.data.model.aroundme.map.StopArea as MapStopArea

/**
 * The map marker item of a list row, so that the row picked in the list is shown big on the map.
 * Throws IllegalArgumentException for a row that has no marker (a TOD zone).
 */
fun ProximityItem.toMapItem(): MapItem = when (this) {
    is BikePark -> MapBikePark(id, latLng, brand, categories)
    is BikeRentalAgency -> MapBikeRentalAgency(id, latLng, brand, categories)
    is BikeSharingStation -> MapBikeSharingStation(id, latLng, brand, categories)
    is CarSharingStation -> MapCarSharingStation(id, latLng, brand, categories)
    is ChargingStation -> MapChargingStation(id, latLng, brand, categories)
    is KickScooterStation -> MapKickScooterStation(id, latLng, brand, categories)
    is Park -> MapPark(id, latLng, brand, categories)
    is ParkAndRide -> MapParkAndRide(id, latLng, brand, categories)
    is SecureBikePark -> MapSecureBikePark(id, latLng, brand, categories)
    is RideSharingPark -> MapRideSharingPark(id, latLng, brand, categories)
    is RideSharingStation -> MapRideSharingStation(id, latLng, categories)
    is RideSharingAd -> MapRideSharingAd(id, latLng, categories)
    is PointOfSale -> MapPointOfSale(id, latLng, categories)
    is PointOfInterest -> MapPointOfInterest(id, latLng, category.id, categories)
    is ClusteredLineStopPoint -> MapClusteredLineStopPoint(id, latLng, mode, categories)
    is StopArea -> MapStopArea(id, latLng, mode, categories)
    is FreeFloatingVehicle -> MapFreeFloatingVehicle(id, latLng, brand, mode, categories)
    is ConstructionArea -> MapConstructionArea(id, latLng)
    else -> throw IllegalArgumentException("No map item for ${this::class.simpleName}")
}
