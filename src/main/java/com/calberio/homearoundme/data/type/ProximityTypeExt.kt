package com.calberio.homearoundme.data.type

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calberio.homearoundme.R
import com.calberio.model.core.data.layouts.ProximityFilters.Type

/** The name of a kind of around-me place, as the options screens show it. */
@StringRes
fun Type.getNameRes(): Int = when (this) {
    is Type.StopArea, is Type.ClusteredLineStopPoint -> R.string.mode_bus
    is Type.FreeFloatingVehicle -> R.string.around_me_free_floating
    is Type.BikeSharingStation -> R.string.mode_bike
    is Type.CarSharingStation -> R.string.mode_car_sharing_station
    is Type.KickScooterStation -> R.string.mode_kickscooter
    is Type.ChargingStation -> R.string.mode_charging_station
    is Type.BikeRentalAgency -> R.string.mode_bike_rental_agency
    is Type.BikePark -> R.string.mode_bike_park
    is Type.SecureBikePark -> R.string.mode_secure_bike_park
    is Type.Park -> R.string.mode_park
    is Type.ParkAndRide -> R.string.mode_park_and_ride
    is Type.PointOfSale -> R.string.pos
    is Type.PointOfInterest -> R.string.poi_places
    is Type.RideSharingStation -> R.string.mode_ridesharing_station
    is Type.RideSharingPark -> R.string.mode_ridesharing_park
    is Type.RideSharingAd -> R.string.mode_ride_sharing
    is Type.ConstructionArea -> R.string.proximity_mode_constructions
}

/** Its icon: the one its map markers carry. */
@DrawableRes
fun Type.getIconRes(): Int = when (this) {
    is Type.StopArea, is Type.ClusteredLineStopPoint -> R.drawable.ic_mode_bus
    is Type.FreeFloatingVehicle -> R.drawable.ic_mode_scooter
    is Type.BikeSharingStation -> R.drawable.ic_mode_bike
    is Type.CarSharingStation -> R.drawable.ic_mode_carsharingstation
    is Type.KickScooterStation -> R.drawable.ic_mode_kickscooter
    is Type.ChargingStation -> R.drawable.ic_mode_charging_station
    is Type.BikeRentalAgency -> R.drawable.ic_mode_bike_rental_agency
    is Type.BikePark -> R.drawable.ic_mode_bike_park
    is Type.SecureBikePark -> R.drawable.ic_mode_secure_bike_park
    is Type.Park -> R.drawable.ic_mode_park
    is Type.ParkAndRide -> R.drawable.ic_mode_parkandride
    is Type.PointOfSale -> R.drawable.ic_point_of_sale_black_24dp
    is Type.PointOfInterest -> R.drawable.ic_mode_place
    is Type.RideSharingStation -> R.drawable.ic_mode_ridesharing_station
    is Type.RideSharingPark -> R.drawable.ic_mode_ridesharing_park
    is Type.RideSharingAd -> R.drawable.ic_mode_ridesharing
    is Type.ConstructionArea -> R.drawable.ic_roadwork
}

/** Its colour: the one its map markers carry; null where the colour comes from each place's mode or category. */
@ColorRes
fun Type.getColorRes(): Int? = when (this) {
    is Type.StopArea, is Type.ClusteredLineStopPoint, is Type.FreeFloatingVehicle, is Type.PointOfInterest -> null
    is Type.BikeSharingStation -> R.color.mode_bike
    is Type.CarSharingStation -> R.color.mode_carsharingstation
    is Type.KickScooterStation -> R.color.mode_kickscooter
    is Type.ChargingStation -> R.color.mode_charging_station
    is Type.BikeRentalAgency -> R.color.mode_bike_rental_agency
    is Type.BikePark -> R.color.mode_bike_park
    is Type.SecureBikePark -> R.color.mode_secure_bike_park
    is Type.Park -> R.color.mode_park
    is Type.ParkAndRide -> R.color.mode_parkandride
    is Type.PointOfSale -> R.color.poi_point_of_sale
    is Type.RideSharingStation -> R.color.mode_ridesharingstation
    is Type.RideSharingPark -> R.color.mode_ridesharing_park
    is Type.RideSharingAd -> R.color.mode_ridesharing
    is Type.ConstructionArea -> R.color.around_me_roadblock_color
}
