package com.calberio.model.core.data.place

fun Place.toPoi(): Poi {
    // Exhaustive over Place, so a new subtype won't compile until it gets a branch here. Car
    // sharing, park-and-ride and free-floating places prefer their address and fall back to name
    // when it is null.
    val name =when (this) {
        is Place.BikePark -> name
        is Place.BikeRentalAgency -> name
        is Place.BikeSharingStation -> name
        is Place.CarSharingStation -> address ?: name
        is Place.ClusteredLineStopPoint -> name
        is Place.Park -> name
        is Place.ParkAndRide -> address ?: name
        is Place.StopPoint -> name
        is Place.StopArea -> name
        is Place.PointOfSale -> name
        is Place.SecureBikePark -> name
        is Place.FreeFloatingVehicle -> address ?: name
        is Place.ExternalLocation -> name
        is Place.RideSharingStation -> name
        is Place.RideSharingPark -> name
        is Place.RideSharingAd -> name
        is Place.ChargingStation -> name
        is Place.KickScooterStation -> name
        is Place.PointOfInterest -> name
    }
    // type and id keep their defaults, so the result is an address POI whose id comes from its
    // position.
    return Poi(
        name = name,
        latLng = latLng
    )
}
