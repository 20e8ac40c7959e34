package com.`is`.android.domain.usecases

import com.calberio.core.utilities.result.Result
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Place
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.repository.proximity.data.model.Proximity as ProximityItem
import com.`is`.android.domain.aroundme.Proximity
import com.`is`.android.domain.network.location.line.Line

/**
 * The stop areas near a position, nearest first, with their modes and lines; none when they can't
 * be had. [showDisabledAroundMe] asks for the stop areas' accessibility to be told: the items near a
 * position carry none, so it is left unsaid.
 */
class GetProximityUseCase(private val repository: ProximityRepository) {

    suspend operator fun invoke(showDisabledAroundMe: Boolean, position: LatLng): List<Proximity> =
        (repository.getProximityListComponent(position) as? Result.Success)?.data.orEmpty()
            .filterIsInstance<ProximityItem.ProximityPlace>()
            .mapNotNull { item ->
                val stopArea = item.place as? Place.StopArea ?: return@mapNotNull null
                Proximity(
                    Proximity.StopArea(
                        id = stopArea.id,
                        name = stopArea.name,
                        address = stopArea.city,
                        modes = (listOfNotNull(stopArea.mode) + stopArea.lines.map { it.mode }).distinct(),
                        proximityLines = stopArea.lines.map { line ->
                            Line().apply {
                                id = line.id
                                sname = line.sName
                                lname = line.lName
                                mode = line.mode.mode
                                operatorid = line.operatorId
                                color = line.color
                                textcolor = line.textColor
                            }
                        }
                    ),
                    item.distance
                )
            }
            .sortedBy { it.distance }
}
