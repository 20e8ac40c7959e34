/*
 * Defines the abstract base for list items placed by proximity, each carrying a distance,
 * coordinates, icon and colour resources and detail data; detailViewInfo simply exposes whatever
 * detailInfo each subclass supplies.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity

import com.calberio.core.ui.DetailViewInfo
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action

abstract class ProximityItem : ListItem(), AroundMeItem.Categorized {

    abstract override val id: String

    abstract val distance: Int

    abstract val latLng: LatLng

    abstract val iconRes: Int

    abstract val colorRes: Int

    /**
     * Determines whether or not a request for retrieving more infos about this item has already been sent.
     */
    abstract var fetchedMoreInfo: Boolean

    val detailViewInfo: DetailViewInfo
        get() = detailInfo

    /**
     * Optional contract for items exposing the three action slots that Place.toProximityItem
     * splits out of a place's typed actions.
     */
    interface Actions {
        val primaryAction: Action?
        val secondaryActions: List<Action>?
        val infoAction: Action?
    }

    abstract val detailInfo: DetailViewInfo
}
