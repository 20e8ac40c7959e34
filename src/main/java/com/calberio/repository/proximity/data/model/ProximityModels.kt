/*
 * Holds the Gson models for proximity items, map points and cluster levels, and maps a proximity
 * item response to the sealed Proximity model. toProximities walks the server's list in order and
 * turns each item into a zone or a place with its distance. toProximity keeps the first kind that
 * is set, in a fixed order, and gives null when none is. An item whose conversion throws is logged
 * and dropped, so one bad item does not fail the whole list.
 */
package com.calberio.repository.proximity.data.model

import com.calberio.log.Timber
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.zone.AroundMeZone
import com.calberio.webservice.core.data.ClusteredLineStopPointResponse
import com.calberio.webservice.core.data.StopAreaResponse
import com.calberio.webservice.core.data.place.BikeParkResponse
import com.calberio.webservice.core.data.place.BikeRentalAgencyResponse
import com.calberio.webservice.core.data.place.BikeSharingStationResponse
import com.calberio.webservice.core.data.place.CarSharingStationResponse
import com.calberio.webservice.core.data.place.ChargingStationResponse
import com.calberio.webservice.core.data.place.FreeFloatingVehicleResponse
import com.calberio.webservice.core.data.place.KickScooterStationResponse
import com.calberio.webservice.core.data.place.ParkResponse
import com.calberio.webservice.core.data.place.PointOfInterestResponse
import com.calberio.webservice.core.data.place.PointOfSaleResponse
import com.calberio.webservice.core.data.place.SecureBikeParkResponse
import com.calberio.webservice.core.data.place.TodZoneResponse
import com.calberio.webservice.core.data.place.toBikePark
import com.calberio.webservice.core.data.place.toBikeRentalAgency
import com.calberio.webservice.core.data.place.toBikeSharingStation
import com.calberio.webservice.core.data.place.toCarSharingStation
import com.calberio.webservice.core.data.place.toChargingStation
import com.calberio.webservice.core.data.place.toFreeFloatingVehicle
import com.calberio.webservice.core.data.place.toKickScooterStation
import com.calberio.webservice.core.data.place.toPark
import com.calberio.webservice.core.data.place.toPointOfInterest
import com.calberio.webservice.core.data.place.toPointOfSale
import com.calberio.webservice.core.data.place.toSecureBikePark
import com.calberio.webservice.core.data.place.toZoneTod
import com.calberio.webservice.core.data.toLineStopPoint
import com.calberio.webservice.core.data.toStopArea
import com.google.gson.annotations.SerializedName

/** Which map points to ask for: those around a position, those within bounds, or those of the home map. */
enum class ProximityContext { AROUND, BOUNDS, HOME }

/** An item near a position: a place or a zone, [distance] metres away. */
sealed class Proximity {
    /**
     * Declared on the base type, so a mixed list of places and zones can be sorted or shown by
     * distance without checking each kind.
     */
    abstract val distance: Int

    data class ProximityPlace(val place: Place, override val distance: Int) : Proximity()
    data class ProximityZone(val zone: AroundMeZone, override val distance: Int) : Proximity()
}

/**
 * small and full arrive as lists of ints, while ClusterLevel holds each range as a pair. type is a
 * string that may be missing.
 */
data class ClusterLevelResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("modes") val modes: List<String> = emptyList(),
    @SerializedName("small") val small: List<Int> = emptyList(),
    @SerializedName("full") val full: List<Int> = emptyList(),
)

/**
 * A missing clusterLevels key gives an empty list, not null.
 */
data class ClusterLevelsResponse(
    @SerializedName("clusterLevels") val clusterLevels: List<ClusterLevelResponse> = emptyList(),
)

/** The map points of an area. */
data class ProximityPointResponses(
    @SerializedName("proximityPoints") val proximityPoints: List<ProximityPointResponse> = emptyList(),
)

/** The items near a position, nearest first. */
data class ProximityResponses(
    @SerializedName("proximities") val proximities: List<ProximityItemResponse> = emptyList(),
)

/** One item near a position: exactly one of the kinds is set. */
data class ProximityItemResponse(
    @SerializedName("distance") val distance: Int? = null,
    @SerializedName("stopArea") val stopArea: StopAreaResponse? = null,
    @SerializedName("clusteredLineStopPoint") val clusteredLineStopPoint: ClusteredLineStopPointResponse? = null,
    @SerializedName("bikePark") val bikePark: BikeParkResponse? = null,
    @SerializedName("bikeRentalAgency") val bikeRentalAgency: BikeRentalAgencyResponse? = null,
    @SerializedName("bikeSharingStation") val bikeSharingStation: BikeSharingStationResponse? = null,
    @SerializedName("carSharingStation") val carSharingStation: CarSharingStationResponse? = null,
    @SerializedName("chargingStation") val chargingStation: ChargingStationResponse? = null,
    @SerializedName("kickScooterStation") val kickScooterStation: KickScooterStationResponse? = null,
    @SerializedName("freeFloatingVehicle") val freeFloatingVehicle: FreeFloatingVehicleResponse? = null,
    @SerializedName("park") val park: ParkResponse? = null,
    @SerializedName("secureBikePark") val secureBikePark: SecureBikeParkResponse? = null,
    @SerializedName("pointOfSale") val pointOfSale: PointOfSaleResponse? = null,
    @SerializedName("pointOfInterest") val pointOfInterest: PointOfInterestResponse? = null,
    @SerializedName("todZone") val todZone: TodZoneResponse? = null,
)

/** Null when no kind is set; throws when the set kind lacks a required field. */
fun ProximityItemResponse.toProximity(): Proximity? {
    // A missing distance becomes 0, so the item still maps instead of being dropped. For example,
    // a park with a null distance gives ProximityPlace(park, 0).
    val distance = distance ?: 0
    // A zone wins over every place kind: an item with both todZone and stopArea set becomes a
    // ProximityZone, and its stop area is ignored.
    todZone?.let { return Proximity.ProximityZone(it.toZoneTod(), distance) }
    // The first set kind in this order is kept, and later kinds are never converted. When none is
    // set, the function returns null and toProximities skips the item.
    val place: Place = stopArea?.toStopArea()
        ?: clusteredLineStopPoint?.toLineStopPoint()
        ?: bikePark?.toBikePark()
        ?: bikeRentalAgency?.toBikeRentalAgency()
        ?: bikeSharingStation?.toBikeSharingStation()
        ?: carSharingStation?.toCarSharingStation()
        ?: chargingStation?.toChargingStation()
        ?: kickScooterStation?.toKickScooterStation()
        ?: freeFloatingVehicle?.toFreeFloatingVehicle()
        ?: park?.toPark()
        ?: secureBikePark?.toSecureBikePark()
        ?: pointOfSale?.toPointOfSale()
        ?: pointOfInterest?.toPointOfInterest()
        ?: return null
    return Proximity.ProximityPlace(place, distance)
}

/** Items that can't be read are logged and left out; the order is kept. */
fun ProximityResponses.toProximities(): List<Proximity> = proximities.mapNotNull {
    // The try wraps each item on its own, so a throwing conversion drops only that item.
    // mapNotNull also drops the null of an item with no kind set.
    try {
        it.toProximity()
    } catch (e: Exception) {
        // Only Exception is caught, so Errors such as OutOfMemoryError still propagate.
        Timber.w(e)
        null
    }
}
