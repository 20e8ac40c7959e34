package com.calberio.repository.proximity.data

import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.point.Point
import com.calberio.repository.proximity.api.ProximityService
import com.calberio.repository.proximity.data.model.ClusterLevel
import com.calberio.repository.proximity.data.model.Proximity
import com.calberio.repository.proximity.data.model.ProximityContext
import com.calberio.repository.proximity.data.model.ProximityPointResponse
import com.calberio.repository.proximity.data.model.toClusterLevel
import com.calberio.repository.proximity.data.model.toProximities
import com.calberio.sdk.data.commons.NoDataException
import com.calberio.sdk.result.parse
import com.calberio.webservice.core.data.point.toPoint

/**
 * Items near the user (places and zones, nearest first) and the around-me map's points. The last
 * list asked for is kept, so a detail screen can show or refresh one of its items without asking
 * the server again.
 */
class ProximityRepository(
    private val remote: ProximityRemoteDataSource,
    private val service: ProximityService,
    private val network: AppNetworkManager,
) {
    @Volatile
    private var lastProximities: List<Proximity> = emptyList()

    suspend fun getProximityListComponent(latLng: LatLng, limit: Int? = null): Result<List<Proximity>> =
        remote.loadProximity(latLng, limit).map { it.toProximities() }.also {
            if (it is Result.Success) lastProximities = it.data
        }

    /** The cached item of the place with this id (the position is the one it was asked around). */
    fun getProximityPlaceItemFromCache(id: String, latLng: LatLng? = null): Proximity.ProximityPlace? =
        lastProximities.filterIsInstance<Proximity.ProximityPlace>().firstOrNull { it.place.id == id }

    fun getProximityZoneItemFromCache(id: String): Proximity.ProximityZone? =
        lastProximities.filterIsInstance<Proximity.ProximityZone>().firstOrNull { it.zone.id == id }

    /**
     * Puts the refreshed [place] in place of the cached item with its id, keeping its distance;
     * an error when the place is not among the cached items.
     */
    fun updateProximityPlaceItem(place: Place): Result<Proximity.ProximityPlace> {
        val cached = getProximityPlaceItemFromCache(place.id)
            ?: return Result.Error(NoDataException("No proximity item for place ${place.id}"))
        val updated = cached.copy(place = place)
        lastProximities = lastProximities.map { if (it === cached) updated else it }
        return Result.Success(updated)
    }

    suspend fun getMapPoints(latLng: LatLng?, bounds: List<String>?, context: ProximityContext, limit: Int? = null): Result<List<Point>> =
        remote.loadMapPoints(latLng, bounds, context, limit).map { it.toPoints() }

    suspend fun getAllMapPoints(limit: Int? = null): Result<List<Point>> =
        remote.loadAllMapPoints(limit).map { it.toPoints() }

    /** Levels that can't be read are logged and left out. */
    suspend fun getClusteringConfig(): Result<List<ClusterLevel>> = try {
        service.getClusterLevelsAsync(network.id).parse().map { response ->
            response.clusterLevels.mapNotNull {
                try {
                    it.toClusterLevel()
                } catch (e: Exception) {
                    Timber.w(e)
                    null
                }
            }
        }
    } catch (e: Exception) {
        Timber.w(e)
        Result.Error(e)
    }
}

/** Points without a kind, or that can't be read, are logged and left out. */
private fun List<ProximityPointResponse>.toPoints(): List<Point> = mapNotNull {
    try {
        it.bikePark?.toPoint() ?: it.bikeRentalAgency?.toPoint() ?: it.bikeSharingStation?.toPoint()
            ?: it.carSharingStation?.toPoint() ?: it.clusteredLineStopPoint?.toPoint() ?: it.park?.toPoint()
            ?: it.parkAndRide?.toPoint() ?: it.stopArea?.toPoint() ?: it.pointOfSale?.toPoint()
            ?: it.secureBikePark?.toPoint() ?: it.freeFloatingVehicle?.toPoint() ?: it.rideSharingStation?.toPoint()
            ?: it.rideSharingPark?.toPoint() ?: it.rideSharingAd?.toPoint() ?: it.chargingStation?.toPoint()
            ?: it.kickScooterStation?.toPoint() ?: it.constructionAreaPoint?.toPoint() ?: it.pointOfInterest?.toPoint()
    } catch (e: Exception) {
        Timber.w(e)
        null
    }
}
