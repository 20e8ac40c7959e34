/*
 * Refreshes one clustered line stop point from the around-me list. invoke first rebuilds a Place
 * model from the list item. It then adds upcoming departures for each of the model's lines.
 * Finally it asks the proximity repository to update the place and turns the result back into a
 * ClusteredLineStopPoint list item.
 */
package com.calberio.homearoundme.domain

import android.content.res.Resources
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ClusteredLineStopPoint
import com.calberio.homearoundme.data.model.aroundme.list.proximity.toProximityItem
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Place
import com.calberio.repository.place.data.PlaceRepository
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.repository.proximity.data.model.Proximity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetClusteredLineStopPointInfoUseCase(
    private val resources: Resources,
    private val placeRepository: PlaceRepository,
    private val proximityRepository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager
) {
    /**
     * Both getters read the network from appNetworkManager on every access, so each call sees the
     * current brands and proximity layouts rather than values captured at construction.
     */
    private val operators get() = appNetworkManager.network.brands
    private val proximities get() = appNetworkManager.network.layouts.proximities
    suspend operator fun invoke(data: ClusteredLineStopPoint): Result<ClusteredLineStopPoint> {
        Timber.d("Fetching updates on a CLSP")
        // data.data must hold at least one entry: first() throws NoSuchElementException on an
        // empty list, and both typeActions and stopPoint are taken from that first entry.
        val modelClsp = Place.ClusteredLineStopPoint(
            id = data.id,
            gisTypeId = null,
            latLng = data.latLng,
            name = data.name,
            typeActions = data.data.first().stopPoint.typeActions,
            mode = data.mode,
            lines = data.data.mapNotNull {
                // An entry whose LineStopPoint cannot be built is logged and dropped by
                // mapNotNull, so lines may hold fewer entries than data.data.
                try {
                    Place.ClusteredLineStopPoint.LineStopPoint(
                        it.line.line,
                        it.stopPoint
                    )
                } catch (e: Exception) {
                    Timber.w(e)
                    null
                }
            },
            stopPoint = data.data.first().stopPoint
        )
        // Departures are added before the update because updateStopPointDetail builds the item
        // from the place it receives.
        val refreshedClsp = fetchUpcomingDepartures(modelClsp)
        return updateStopPointDetail(refreshedClsp)
    }


    private suspend fun fetchUpcomingDepartures(clsp: Place.ClusteredLineStopPoint): Place.ClusteredLineStopPoint {
        // A line whose fetch throws yields null and is filtered out, so the map only has entries
        // for lines fetched without error. If two results share a key, toMap keeps the last one.
        return clsp.copy(
            upcomingDeparturesForLine = clsp.lines.map { lineStopPoint ->
                coroutineScope {
                    async(Dispatchers.IO) {
                        try {
                            placeRepository.fetchStopPointLineDepartures(lineStopPoint)
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
            }.awaitAll().filterNotNull().toMap()
        )
    }

    /**
     * The casts throw ClassCastException if the repository gives back another Proximity type or
     * the built item is not a ClusteredLineStopPoint.
     */
    private fun updateStopPointDetail(place: Place.ClusteredLineStopPoint): Result<ClusteredLineStopPoint> {
        // The item is built from the local place; only the distance comes from the refreshed proximity
        return proximityRepository.updateProximityPlaceItem(place)
            .map { it as Proximity.ProximityPlace }
            .map { place.toProximityItem(resources, operators, proximities, distance = it.distance) as ClusteredLineStopPoint }
    }
}
