/*
 * Groups a layout's panel, proximity filter, route mode and route tab lists; each defaults to
 * empty rather than null.
 */
package com.calberio.model.core.data.layouts

import com.calberio.model.core.data.transport.Modes

data class LayoutItems(
    val homePanels: List<HomePanels> = listOf(),
    val proximityFilters: List<ProximityFilters> = listOf(),
    val routeSettings: List<Modes> = listOf(),
    val routeTabs: List<RouteTabs> = listOf()
)
