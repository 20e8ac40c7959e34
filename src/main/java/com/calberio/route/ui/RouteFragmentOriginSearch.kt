/*
 * Suspends on the search feature in origin mode, passing the view model's current destination
 * point of interest, and gives whatever it returns to the view model's updateFrom.
 */
package com.calberio.route.ui

import com.calberio.core.util.Feature
import com.calberio.core.util.Feature.Search.SearchMode.ORIGIN

internal suspend fun updateOriginFromSearch(fragment: RouteFragment) =
    with(fragment) {
        viewModel.updateFrom(Feature.Search.getPoi(requireActivity(), ORIGIN, viewModel.getCurrentDestinationPoi()))
    }
