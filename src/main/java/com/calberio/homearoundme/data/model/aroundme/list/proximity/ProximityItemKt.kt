/*
 * Turns domain places and zones into proximity list items. For a place, the public mapper looks up
 * the brand operator, splits the typed actions into one primary, a list of secondaries and one
 * info action, and works out which filter categories apply. It then passes all three to a
 * per-subtype converter chosen by matching on the place type. A category applies when its filter
 * holds a type of the class tied to that place subtype. For mode-based types, the place's mode
 * must also be a key in that type's modes map. Stop points and external locations throw instead of
 * mapping.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity

import android.content.res.Resources
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.toConstructionArea
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.zone.AroundMeZone

/**
 * fetchedMoreInfo is forwarded only to the park, charging station and car sharing converters.
 * Every other subtype ignores it.
 */
fun Place.toProximityItem(
    resources: Resources,
    operators: Map<String, AppNetwork.Operator>,
    proximities: List<ProximityFilters>,
    distance: Int,
    fetchedMoreInfo: Boolean = false
): ProximityItem {
    // Only branded places carry a brandId. The operator stays null for other places, or when the
    // brand id has no entry in the map.
    val operator =
        (this as? Place.Branded)?.brandId?.let {
            operators[it]
        }
    // When typeActions is null, primary and info are null and secondaries is an empty list. If
    // several PRIMARY or TERTIARY actions exist, the first one in list order wins.
    val primaryAction = typeActions?.firstOrNull { action -> action.type == Action.Type.PRIMARY }
    val secondaryActions = typeActions?.filter { action -> action.type == Action.Type.SECONDARY } ?: emptyList()
    val infoAction = typeActions?.firstOrNull { action -> action.type == Action.Type.TERTIARY }
    // Converters receive the triple as (primary, secondaries, info), so the order of its elements
    // must be kept.
    val actions = Triple(primaryAction, secondaryActions, infoAction)

    // For StopPoint and ExternalLocation this call already throws UnsupportedOperationException,
    // so the matching branches below are never reached.
    val categories = getPlaceCategories(proximities)

    // ClusteredLineStopPoint and StopArea share the same converter. Only BikePark and
    // RideSharingAd receive resources.
    return when (this) {
        is Place.BikePark -> toBikePark(resources, distance, operator, actions, categories)
        is Place.BikeRentalAgency -> toBikeRentalAgency(distance, operator, actions, categories)
        is Place.BikeSharingStation -> toBikeSharingStation(distance, operator, actions, categories)
        is Place.KickScooterStation -> toKickScooterStation(distance, operator, actions, categories)
        is Place.ClusteredLineStopPoint -> toLineStopPoint(distance, actions, categories)
        is Place.Park -> toPark(distance, operator, actions, categories, fetchedMoreInfo)
        is Place.ParkAndRide -> toParkAndRide(distance, operator, actions, categories)
        is Place.RideSharingStation -> toRideSharingStation(distance, actions, categories)
        is Place.RideSharingPark -> toRideSharingPark(distance, operator, actions, categories)
        is Place.StopArea -> toLineStopPoint(distance, actions, categories)
        is Place.StopPoint -> throw UnsupportedOperationException()
        is Place.PointOfSale -> toPointOfSale(distance, actions, categories)
        is Place.SecureBikePark -> toSecureBikePark(distance, operator, actions, categories)
        is Place.FreeFloatingVehicle -> toFreeFloatingVehicle(distance, operator, actions, categories)
        is Place.RideSharingAd -> toRideSharingAd(resources, distance, actions, categories)
        is Place.ChargingStation -> toChargingStation(distance, operator, actions, categories, fetchedMoreInfo)
        is Place.CarSharingStation -> toCarSharingStation(distance, operator, actions, categories, fetchedMoreInfo)
        is Place.PointOfInterest -> toPointOfInterest(distance, actions, categories)
        is Place.ExternalLocation -> throw UnsupportedOperationException()
    }
}

/**
 * Only construction areas are supported. Any other zone throws IllegalStateException.
 */
fun AroundMeZone.toProximityItem(): ProximityItem =
    when (this) {
        is AroundMeZone.ConstructionArea -> toConstructionArea()
        else -> throw IllegalStateException("Cannot fetch this zone as a proximity item.")
    }

/**
 * Pairs each place subtype with its filter type class. The receiver is passed on so the mode
 * checks can read the place's mode.
 */
private fun Place.getPlaceCategories(proximities: List<ProximityFilters>): List<ProximityFilters.Category> =
    when (this) {
        is Place.BikePark -> filterProximityInstance(proximities, ProximityFilters.Type.BikePark::class.java)
        is Place.BikeRentalAgency -> filterProximityInstance(proximities, ProximityFilters.Type.BikeRentalAgency::class.java)
        is Place.BikeSharingStation -> filterProximityInstance(proximities, ProximityFilters.Type.BikeSharingStation::class.java)
        is Place.KickScooterStation -> filterProximityInstance(proximities, ProximityFilters.Type.KickScooterStation::class.java)
        is Place.ClusteredLineStopPoint -> filterProximityInstance(proximities, ProximityFilters.Type.ClusteredLineStopPoint::class.java)
        is Place.Park -> filterProximityInstance(proximities, ProximityFilters.Type.Park::class.java)
        is Place.ParkAndRide -> filterProximityInstance(proximities, ProximityFilters.Type.ParkAndRide::class.java)
        is Place.RideSharingStation -> filterProximityInstance(proximities, ProximityFilters.Type.RideSharingStation::class.java)
        is Place.RideSharingPark -> filterProximityInstance(proximities, ProximityFilters.Type.RideSharingPark::class.java)
        is Place.StopArea -> filterProximityInstance(proximities, ProximityFilters.Type.StopArea::class.java)
        is Place.StopPoint -> throw UnsupportedOperationException()
        is Place.PointOfSale -> filterProximityInstance(proximities, ProximityFilters.Type.PointOfSale::class.java)
        is Place.SecureBikePark -> filterProximityInstance(proximities, ProximityFilters.Type.SecureBikePark::class.java)
        is Place.FreeFloatingVehicle -> filterProximityInstance(proximities, ProximityFilters.Type.FreeFloatingVehicle::class.java)
        is Place.RideSharingAd -> filterProximityInstance(proximities, ProximityFilters.Type.RideSharingAd::class.java)
        is Place.ChargingStation -> filterProximityInstance(proximities, ProximityFilters.Type.ChargingStation::class.java)
        is Place.CarSharingStation -> filterProximityInstance(proximities, ProximityFilters.Type.CarSharingStation::class.java)
        is Place.PointOfInterest -> filterProximityInstance(proximities, ProximityFilters.Type.PointOfInterest::class.java)
        is Place.ExternalLocation -> throw UnsupportedOperationException()
    }

/**
 * Returns the category of every filter holding at least one matching type, in the order of
 * proximities. Two filters sharing a category yield it twice. An empty proximities list yields an
 * empty result.
 */
private fun <T : ProximityFilters.Type> Place.filterProximityInstance(
    proximities: List<ProximityFilters>,
    clazz: Class<T>
): List<ProximityFilters.Category> {
    val categories = mutableListOf<ProximityFilters.Category>()
    proximities.forEach { proximity ->
        val instancesForRequestedType =
            proximity.types.filter { clazz.isInstance(it) }.filter {
                when (it) {
                    is ProximityFilters.Type.ClusteredLineStopPoint -> {
                        // For example, a clustered stop point with mode M is kept only when modes
                        // contains the key M.
                        it.modes.containsKey((this as? Place.ClusteredLineStopPoint)?.mode)
                    }
                    is ProximityFilters.Type.FreeFloatingVehicle -> {
                        // Same rule as above, applied to the free floating vehicle's mode.
                        it.modes.containsKey((this as? Place.FreeFloatingVehicle)?.mode)
                    }
                    is ProximityFilters.Type.StopArea -> {
                        // Same rule as above, applied to the stop area's mode.
                        it.modes.containsKey((this as? Place.StopArea)?.mode)
                    }
                    else -> {
                        // Types without modes match on class alone.
                        true
                    }
                }
            }
        // A filter with several matching types still adds its category only once.
        if (instancesForRequestedType.isNotEmpty())
            categories += proximity.category
    }
    return categories
}
