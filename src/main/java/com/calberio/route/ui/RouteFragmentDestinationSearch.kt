/*
 * Suspends on the search feature in destination mode, passing the view model's current origin
 * point of interest, and gives whatever it returns to the view model's updateTo.
 */
package com.calberio.route.ui

import com.calberio.core.util.Feature
import com.calberio.core.util.Feature.Search.SearchMode.DESTINATION

internal suspend fun updateDestinationFromSearch(fragment: RouteFragment) =
    with(fragment) {
        viewModel.updateTo(Feature.Search.getPoi(requireActivity(), DESTINATION, viewModel.getCurrentOriginPoi()))
    }
