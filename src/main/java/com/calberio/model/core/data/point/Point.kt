package com.calberio.model.core.data.point

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.transport.Modes

/**
 * C'est un point
 */
sealed class Point {

    /**
     * Every subtype takes this as a constructor property, so it is part of the generated equals
     * and hashCode. Data class equality also compares the runtime class, so a BikePark and a Park
     * with the same id and position are not equal. Because Point is sealed, adding a subtype makes
     * exhaustive `when` expressions over Point stop compiling until they handle it.
     */
    abstract val id: String

    /**
     * Non-null for every subtype, so a point can always be placed on a map.
     */
    abstract val latLng: LatLng

    /**
     * C'est un point qui peut être brandé
     */
    interface Branded {
        /**
         * Branded is a separate interface rather than a member of Point, so a brand can only be
         * read after checking `is Point.Branded`. StopPoint, StopArea, ClusteredLineStopPoint,
         * PointOfSale, RideSharingStation, RideSharingAd, ConstructionArea and PointOfInterest do
         * not implement it. Even on branded points the value may be null, so callers must handle a
         * missing brand.
         */
        val brandId: String?
    }

    /**
     * C'est un point de stationnement velo
     */
    data class BikePark(
        override val id: String,
        override val latLng: LatLng,
        override val brandId: String?
    ) : Point(), Branded

    /**
     * C'est un point de location velo
     */
    data class BikeRentalAgency(
        override val id: String,
        override val latLng: LatLng,
        override val brandId: String?
    ) : Point(), Branded

    /**
     * C'est un point de velo libre service
     */
    data class BikeSharingStation(
        override val id: String,
        override val latLng: LatLng,
        override val brandId: String?
    ) : Point(), Branded

    /**
     * C'est un point de trottinette libre service
     */
    data class KickScooterStation(
        override val id: String,
        override val latLng: LatLng,
        override val brandId: String?
    ) : Point(), Branded

    /**
     * C'est un point de voiture libre service
     */
    data class CarSharingStation(
        override val id: String,
        override val latLng: LatLng,
        override val brandId: String?
    ) : Point(), Branded

    /**
     * C'est un arret cluster
     */
    data class ClusteredLineStopPoint(
        override val id: String,
        override val latLng: LatLng,
        val mode: Modes
    ) : Point()

    /**
     * C'est un point de parking
     */
    data class Park(
        override val id: String,
        override val latLng: LatLng,
        override val brandId: String?
    ) : Point(), Branded

    /**
     * C'est un point de park and ride
     */
    data class ParkAndRide(
        override val id: String,
        override val latLng: LatLng,
        override val brandId: String?
    ) : Point(), Branded

    /**
     * C'est un arret non cluster
     */
    data class StopPoint(
        override val id: String,
        override val latLng: LatLng,
        val modes: Modes
    ) : Point()

    /**
     * C'est une zone d'arret
     */
    data class StopArea(
        override val id: String,
        override val latLng: LatLng,
        val mode: Modes
    ) : Point()

    /**
     * C'est un point de vente
     */
    data class PointOfSale(
        override val id: String,
        override val latLng: LatLng
    ) : Point()

    /**
     * C'est un point de stationnement sécurisé
     */
    data class SecureBikePark(
        override val id: String,
        override val latLng: LatLng,
        override val brandId: String?
    ) : Point(), Branded

    /**
     * C'est un véhicule en free float
     */
    data class FreeFloatingVehicle(
        override val id: String,
        override val latLng: LatLng,
        override val brandId: String?,
        val mode: Modes
    ) : Point(), Branded

    /**
     * C'est une borne de recharge
     */
    data class ChargingStation(
        override val id: String,
        override val latLng: LatLng,
        override val brandId: String?
    ) : Point(), Branded

    /**
     * C'est un point de covoiturage
     */
    data class RideSharingStation(
        override val id: String,
        override val latLng: LatLng
    ) : Point()

    /**
     * C'est un point de parking pour le covoiturage
     */
    data class RideSharingPark(
        override val id: String,
        override val latLng: LatLng,
        override val brandId: String?
    ) : Point(), Branded

    /**
     * C'est une annonce de covoiturage
     */
    data class RideSharingAd(
        override val id: String,
        override val latLng: LatLng
    ) : Point()

    /**
     * C'est une zone de travaux
     */
    data class ConstructionArea(
        override val id: String,
        override val latLng: LatLng
    ) : Point()

    /**
     * C'est un point d'interêt
     */
    data class PointOfInterest(
        override val id: String,
        override val latLng: LatLng,
        val categoryId: String
    ) : Point()

}
