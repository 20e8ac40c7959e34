package com.calberio.homearoundme.data.model.aroundme

import android.content.res.Resources
import com.calberio.core.utilities.result.Result
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.toProximityItem
import com.calberio.log.Timber
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.repository.proximity.data.model.Proximity

/**
 * The rows of the around-me list, nearest first.
 */
data class AroundMeItemsComponent(val list: List<ListItem>)

/**
 * Maps the items near a position to list rows. An item that has no row (a stop point, a zone
 * other than a construction area) is logged and left out; a failed request gives no rows.
 */
fun Result<List<Proximity>>.toAroundMeItemsComponent(
    resources: Resources,
    operators: Map<String, AppNetwork.Operator>,
    proximities: List<ProximityFilters>
): AroundMeItemsComponent {
    val items = (this as? Result.Success)?.data.orEmpty().mapNotNull { proximity ->
        try {
            when (proximity) {
                is Proximity.ProximityPlace -> proximity.place.toProximityItem(
                    resources = resources,
                    operators = operators,
                    proximities = proximities,
                    distance = proximity.distance
                )
                is Proximity.ProximityZone -> proximity.zone.toProximityItem()
            }
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
    return AroundMeItemsComponent(items)
}
