package com.calberio.model.core.data.serveractionsviews

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.network.AppNetwork
import com.ncapdevi.fragnav.NavigationFragment
import kotlin.reflect.KClass

/**
 * One item of a commercial brand shown by the item detail screen: its brand, where it stands (a
 * point, or the path of a ride), what is told about it, and the actions it offers.
 */
data class ItemDetailInfo(
    val id: String,
    val brand: AppNetwork.Operator,
    val title: String,
    val description: String? = null,
    val details: List<DetailInfoItem> = emptyList(),
    val latLng: LatLng? = null,
    val path: Path? = null,
    val primaryAction: Action? = null,
    val secondaryActions: List<Action> = emptyList(),
) {
    /** The screen to show under the details (the code screen of the code contexts), if any. */
    var fragmentClass: KClass<out NavigationFragment>? = null

    /** A ride from one place to another, its shapes encoded polylines. */
    data class Path(val from: LatLng, val to: LatLng, val shapes: List<String> = emptyList())
}
