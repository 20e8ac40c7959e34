/*
 * Fills the Xiti chapters for a tab selection: ROUTE, RESULT, then a chapter for the selected tab.
 */
package com.calberio.route.ui

import com.calberio.model.core.data.layouts.RouteTabs
import com.calberio.sdktagmanager.events.XitiChapters
import com.calberio.sdktagmanager.trackbuilder.XitiTrackBuilder

internal class OnTabSelectedXiti(private val model: RouteViewModel, private val position: Int) : (XitiTrackBuilder) -> Unit {

    override fun invoke(xiti: XitiTrackBuilder) {
        xiti.apply {
            chapter1 = XitiChapters.ROUTE.value
            chapter2 = XitiChapters.RESULT.value
            // The position is looked up in the view model's tab list; getOrNull gives null outside
            // it, which falls into the else branch like any unlisted tab.
            chapter3 = when (model.tabList().getOrNull(position)) {
                RouteTabs.Itinerary.BIKE -> XitiChapters.BICYCLE.value
                RouteTabs.Itinerary.RIDESHARING -> XitiChapters.CARSHARING.value
                RouteTabs.Itinerary.TRANSPORT -> XitiChapters.TRANSPORT.value
                else -> ""
            }
        }
    }
}
