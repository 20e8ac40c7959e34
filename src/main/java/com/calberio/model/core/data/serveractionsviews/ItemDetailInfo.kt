package com.calberio.model.core.data.serveractionsviews

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.network.AppNetwork
import com.ncapdevi.fragnav.NavigationFragment
import kotlin.reflect.KClass

/**
 * One item of a commercial brand shown by the item detail screen: its operator, where it stands (a
 * point, or the path of a ride), the rows told about it, and the actions it offers.
 */
data class ItemDetailInfo(
    val itemId: String,
    val itemName: String,
    val operator: AppNetwork.Operator,
    val title: String? = null,
    val latLng: LatLng? = null,
    val path: Path? = null,
    val informations: List<DetailInfoItem> = emptyList(),
    val info: String? = null,
    val primaryAction: Action? = null,
    val secondaryActions: List<Action> = emptyList(),
    val tertiaryAction: Action? = null,
) {
    val id: String get() = itemId
    val brand: AppNetwork.Operator get() = operator

    /** The screen to show under the details (the code screen of the code contexts), if any. */
    var fragmentClass: KClass<out NavigationFragment>? = null

    /** A ride from one place to another, its shapes encoded polylines. */
    data class Path(val from: LatLng, val to: LatLng, val shapes: List<String> = emptyList())
}
