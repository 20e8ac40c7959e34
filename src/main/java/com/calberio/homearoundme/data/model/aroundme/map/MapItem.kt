/*
 * Turns backend points into map markers and gives each marker the zoom bands in which it is drawn.
 * toMapProximityItem looks up the operator and collects the categories of filters that match the
 * point's kind, and its mode for mode-keyed kinds. It then builds the matching MapItem subclass.
 * If cluster levels are given, it calls applyClusteringConfig to copy fullRange and smallRange
 * onto the item. Both lateinit ranges must be set before the range checks run, and each item gives
 * its latitude and longitude to the quadtree as x and y.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.homearoundme.data.model.aroundme.map.MapItem.Modded
import com.calberio.homearoundme.tools.quadtree.math.QuadPoint
import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.layouts.ProximityFilters.Type
import com.calberio.model.core.data.network.AppNetwork.Operator
import com.calberio.model.core.data.point.Point
import com.calberio.model.core.data.transport.Modes
import com.calberio.repository.proximity.data.model.ClusterLevel

abstract class MapItem : AroundMeItem(), AroundMeItem.Categorized, QuadPoint {


    /**
     * Zoom band, as a start and an exclusive end, in which the full marker applies; set only by
     * applyClusteringConfig.
     */
    lateinit var fullRange: Pair<Int, Int>
    /**
     * Zoom band for the reduced marker, with the same half-open rule as fullRange.
     */
    lateinit var smallRange: Pair<Int, Int>


    /**
     * Several inherited implementations exist, so this picks the Categorized one; each shown
     * subclass overrides it with its own non-null class.
     */
    override val type: Class<out ProximityFilters.Type>? get() = super<AroundMeItem.Categorized>.type

    /**
     * The quadtree x is the latitude, not the longitude.
     */
    override fun getX(): Double {
        return latLng.latitude
    }

    override fun getY(): Double {
        return latLng.longitude
    }

    /**
     * Starts as UNDEFINED until a caller assigns REDUCE or FULL.
     */
    var markerType: MarkerType = MarkerType.UNDEFINED

    /**
     * Half-open check: with smallRange (20, 60), 20.0 and 59.9 pass and 60.0 fails. If the range
     * was never set, the access failure is rethrown as an Exception whose message names this item.
     */
    @Throws(Exception::class)
    fun isInSmallRange(zoomPercentage: Float): Boolean {
        try {
            return zoomPercentage >= smallRange.first && zoomPercentage < smallRange.second
        } catch (e: Exception) {
            throw Exception("$this : ", e)
        }
    }

    /**
     * Same half-open check on fullRange, with no wrapping, so an unset range throws
     * UninitializedPropertyAccessException straight to the caller.
     */
    fun isInFullRange(zoomPercentage: Float): Boolean {
        return zoomPercentage >= fullRange.first && zoomPercentage < fullRange.second
    }

    enum class MarkerType {
        UNDEFINED,
        REDUCE,
        FULL
    }

    abstract override val id: String

    abstract val latLng: LatLng

    @get:ColorRes
    abstract val colorRes: Int

    @get:DrawableRes
    abstract val iconRes: Int

    /**
     * Implemented by items whose cluster level depends on a transport mode.
     */
    interface Modded {
        val mode: Modes
    }
}

/**
 * Throws ClassNotFoundException from applyClusteringConfig when no level fits. It throws
 * UnsupportedOperationException for stop points, which getPlaceCategories raises before the build
 * step is reached.
 */
@Throws(ClassNotFoundException::class)
fun Point.toMapProximityItem(
    operators: Map<String, Operator>,
    proximities: List<ProximityFilters>,
    config: List<ClusterLevel>? = null
): MapItem {
    Timber.d("Filters : $proximities")
    // Brand is null unless the point is Branded and its brandId is a key in operators.
    val brand = (this as? Point.Branded)?.brandId?.let { operators[it] }

    val placeCategories = getPlaceCategories(proximities)

    // Each backend point kind maps to the model of the same name. Construction areas ignore the
    // computed categories.
    val item = when (this) {
        is Point.BikePark -> toBikePark(brand, placeCategories)
        is Point.BikeRentalAgency -> toBikeRentalAgency(brand, placeCategories)
        is Point.BikeSharingStation -> toBikeSharingStation(brand, placeCategories)
        is Point.KickScooterStation -> toKickScooterStation(brand, placeCategories)
        is Point.ClusteredLineStopPoint -> toLineStopPoint(placeCategories)
        is Point.Park -> toPark(brand, placeCategories)
        is Point.ParkAndRide -> toParkAndRide(brand, placeCategories)
        is Point.RideSharingStation -> toRideSharingStation(placeCategories)
        is Point.RideSharingPark -> toRideSharingPark(brand, placeCategories)
        is Point.StopArea -> toStopArea(placeCategories)
        is Point.PointOfSale -> toPointOfSale(placeCategories)
        is Point.SecureBikePark -> toSecureBikePark(brand, placeCategories)
        is Point.FreeFloatingVehicle -> toFreeFloatingVehicle(brand, placeCategories)
        is Point.RideSharingAd -> toRideSharingAd(placeCategories)
        is Point.ChargingStation -> toChargingStation(brand, placeCategories)
        is Point.CarSharingStation -> toCarSharingStation(brand, placeCategories)
        is Point.ConstructionArea -> toConstructionArea()
        is Point.PointOfInterest -> toPointOfInterest(placeCategories)
        is Point.StopPoint -> throw UnsupportedOperationException()
    }

    // Without config the ranges stay unset, so the range checks on this item would fail.
    if (config != null) applyClusteringConfig(item, config)

    return item
}

/**
 * Selects the filter Type class that matches this point's kind, so only filters holding that type
 * contribute categories.
 */
private fun Point.getPlaceCategories(proximityFilters: List<ProximityFilters>): List<ProximityFilters.Category> {
    return when (this) {
        is Point.BikePark -> filterProximityInstance(proximityFilters, Type.BikePark::class.java)
        is Point.BikeRentalAgency -> filterProximityInstance(
            proximityFilters,
            Type.BikeRentalAgency::class.java
        )
        is Point.BikeSharingStation -> filterProximityInstance(
            proximityFilters,
            Type.BikeSharingStation::class.java
        )
        is Point.KickScooterStation -> filterProximityInstance(
            proximityFilters,
            Type.KickScooterStation::class.java
        )
        is Point.ClusteredLineStopPoint -> filterProximityInstance(
            proximityFilters,
            Type.ClusteredLineStopPoint::class.java
        )
        is Point.Park -> filterProximityInstance(proximityFilters, Type.Park::class.java)
        is Point.ParkAndRide -> filterProximityInstance(
            proximityFilters,
            Type.ParkAndRide::class.java
        )
        is Point.RideSharingStation -> filterProximityInstance(
            proximityFilters,
            Type.RideSharingStation::class.java
        )
        is Point.RideSharingPark -> filterProximityInstance(
            proximityFilters,
            Type.RideSharingPark::class.java
        )
        is Point.StopArea -> filterProximityInstance(proximityFilters, Type.StopArea::class.java)
        is Point.PointOfSale -> filterProximityInstance(
            proximityFilters,
            Type.PointOfSale::class.java
        )
        is Point.SecureBikePark -> filterProximityInstance(
            proximityFilters,
            Type.SecureBikePark::class.java
        )
        is Point.FreeFloatingVehicle -> filterProximityInstance(
            proximityFilters,
            Type.FreeFloatingVehicle::class.java
        )
        is Point.RideSharingAd -> filterProximityInstance(
            proximityFilters,
            Type.RideSharingAd::class.java
        )
        is Point.ChargingStation -> filterProximityInstance(
            proximityFilters,
            Type.ChargingStation::class.java
        )
        is Point.CarSharingStation -> filterProximityInstance(
            proximityFilters,
            Type.CarSharingStation::class.java
        )
        is Point.ConstructionArea -> filterProximityInstance(
            proximityFilters,
            Type.ConstructionArea::class.java
        )
        is Point.PointOfInterest -> filterProximityInstance(
            proximityFilters,
            Type.PointOfInterest::class.java
        )
        is Point.StopPoint -> throw UnsupportedOperationException()
    }
}

/**
 * Returns the categories of the filters holding a type of the given class that matches this point's mode
 */
private fun <T : ProximityFilters.Type> Point.filterProximityInstance(
    proximities: List<ProximityFilters>,
    clazz: Class<T>
): List<ProximityFilters.Category> {
    // Adds a filter's category once for each filter that holds at least one matching type. Two
    // filters with the same category therefore add it twice.
    val mutableCategories = mutableListOf<ProximityFilters.Category>()

    proximities.forEach { filters ->

        val types = filters.types.filterIsInstance(clazz)

        val typesMutable = mutableListOf<T>()
        // For the three mode-keyed types, a type matches only if its modes map has this point's
        // mode as a key. Every other type matches as soon as its class is right.
        types.forEach { type ->

            val isOk = when (type) {
                is Type.ClusteredLineStopPoint -> {
                    type.modes.containsKey((this as? Point.ClusteredLineStopPoint)?.mode)
                }
                is Type.FreeFloatingVehicle -> {
                    type.modes.containsKey((this as? Point.FreeFloatingVehicle)?.mode)
                }
                is Type.StopArea -> {
                    type.modes.containsKey((this as? Point.StopArea)?.mode)
                }
                else -> true
            }

            if (isOk) typesMutable.add(type)
        }

        // Only the emptiness of the matches matters. For example, a filter whose only mode-keyed
        // type lacks the point's mode adds nothing.
        if (typesMutable.isNotEmpty()) {
            mutableCategories.add(filters.category)
        }
    }

    return mutableCategories
}

/**
 * Copies onto the item the ranges of the first cluster level that matches its kind, and its mode
 * when it has one. It throws ClassNotFoundException for an unknown item class or when no level
 * matches.
 */
@Throws(ClassNotFoundException::class)
fun applyClusteringConfig(mapItem: MapItem, config: List<ClusterLevel>) {

    // Clustered line stop points share the StopArea cluster levels, so their mode is checked
    // against StopArea types.
    val proximityType = when (mapItem) {
        is Park -> Type.Park::class
        is BikePark -> Type.BikePark::class
        is BikeRentalAgency -> Type.BikeRentalAgency::class
        is ChargingStation -> Type.ChargingStation::class
        is ConstructionArea -> Type.ConstructionArea::class
        is BikeSharingStation -> Type.BikeSharingStation::class
        is KickScooterStation -> Type.KickScooterStation::class
        is SecureBikePark -> Type.SecureBikePark::class
        is ParkAndRide -> Type.ParkAndRide::class
        is RideSharingStation -> Type.RideSharingStation::class
        is RideSharingAd -> Type.RideSharingAd::class
        is RideSharingPark -> Type.RideSharingPark::class
        is CarSharingStation -> Type.CarSharingStation::class
        is PointOfSale -> Type.PointOfSale::class
        is PointOfInterest -> Type.PointOfInterest::class
        is FreeFloatingVehicle -> Type.FreeFloatingVehicle::class
        is ClusteredLineStopPoint -> Type.StopArea::class
        is StopArea -> Type.StopArea::class
        else -> throw ClassNotFoundException("MapItem type not found : ${mapItem::class}")
    }

    // Matches on the exact Kotlin class of each level's type.
    val group = config
        .filter { it.type::class == proximityType }

    // Items without a mode take the first level of their kind. Moded items take the first level
    // whose modes map has their mode as a key. A moded item whose level type is none of the three
    // mode-keyed types never matches.
    val char = group.firstOrNull {
        val modded = mapItem as? Modded ?: return@firstOrNull true
        return@firstOrNull with(it.type) {
            when (this) {
                is Type.FreeFloatingVehicle -> this.modes.containsKey(modded.mode)
                is Type.StopArea -> this.modes.containsKey(modded.mode)
                is Type.ClusteredLineStopPoint -> this.modes.containsKey(modded.mode)
                else -> false
            }
        }
    } ?: throw ClassNotFoundException("Type not Found :---MapItem : $mapItem---MapItemClassType : $proximityType---Groups: $group")

    // Both ranges are set together, so after this call both range checks can run.
    mapItem.smallRange = char.smallRange
    mapItem.fullRange = char.fullRange
}
