/*
 * Adds the itinerary's mode to tracking extras under the RI_CATEGORY key, as a block to pass to an
 * extras builder.
 */
package com.calberio.route.ui

import com.calberio.model.core.data.layouts.RouteTabs
import com.calberio.sdktagmanager.events.Events
import com.calberio.sdktagmanager.trackbuilder.ExtrasBuilder

internal class ExtrasTabItinerary(private val itinerary: RouteTabs.Itinerary) : (ExtrasBuilder) -> Unit {
    override fun invoke(extras: ExtrasBuilder) {
        extras.extra(Events.RI_CATEGORY.value to itinerary.mode)
    }
}
