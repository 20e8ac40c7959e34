/*
 * Mixpanel tracking block that replaces the builder's extras with ones built by
 * ExtrasTabItinerary, so the event carries the selected itinerary's mode.
 */
package com.calberio.route.ui

import com.calberio.model.core.data.layouts.RouteTabs
import com.calberio.sdktagmanager.trackbuilder.MixpanelTrackBuilder
import com.calberio.sdktagmanager.trackbuilder.extras

internal class MixpanelTabItinerary(private val itinerary: RouteTabs.Itinerary) : (MixpanelTrackBuilder) -> Unit {
    override fun invoke(mixpanel: MixpanelTrackBuilder) {
        mixpanel.extras = mixpanel.extras(ExtrasTabItinerary(itinerary))
    }
}
