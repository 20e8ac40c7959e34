/*
 * Shows the fare footer of a roadmap timeline as an expandable box. bind works out a status label
 * and a formatted total from the fare zone and the pricing. It passes both, with an optional
 * fare-details view, to bindItem in the base class. It then routes info-icon clicks to the
 * constructor callback. getPriceWithCurrency formats the total, and getPriceExpandedView builds
 * the details only when fare information exists.
 */
package com.`is`.android.views.roadmapv2.timeline.view.footers.price

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.calberio.log.Timber
import com.calberio.sdk.tools.Formats
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.R
import com.`is`.android.domain.trip.FareAvailability
import com.`is`.android.domain.trip.FareSubscriptionCoverage
import com.`is`.android.domain.trip.Pricing
import com.`is`.android.domain.trip.PricingInformation
import com.`is`.android.domain.trip.results.JourneyFareInformation
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.`is`.android.views.roadmapv2.timeline.view.footers.base.TimelineFooterBaseBoxExpandableHolder
import com.ncapdevi.fragnav.NavigationFragment

class TimelineFooterPriceHolder(parent: ViewGroup,
                                private val onPricingInformationClickListener: (PricingInformation) -> Unit) :
    TimelineFooterBaseBoxExpandableHolder(parent) {

    fun bind(timelineStates: TimelineStates,
             timelineListener: RoadmapV2TimelineListener,
             farezone: String?,
             pricing: Pricing?,
             fareInformationlist: List<JourneyFareInformation>,
             sdkTagManager: SDKTagManager,
             fragment: NavigationFragment) {

        val context = itemView.context
        val title = context.getString(R.string.roadmap_fare_title)
        // The first matching branch wins, so a fare zone hides every pricing-based label. A null
        // pricing falls through to the unavailable label, because its availability reads as null.
        // For example, no zone with zero cost and subscription coverage YES gives the covered
        // label.
        val price = when {
            farezone != null -> context.getString(R.string.roadmap_fare_zone, farezone)
            pricing?.totalCost == 0 && pricing?.fareSubscriptionCoverage == FareSubscriptionCoverage.YES -> context.getString(
                R.string.roadmap_pricing_covered_by_subscription
            )
            pricing?.fareAvailability == FareAvailability.PARTIAL -> itemView.context.getString(R.string.roadmap_fare_partial_price)
            pricing?.fareAvailability == FareAvailability.NO || pricing?.fareAvailability == null -> itemView.context.getString(R.string.roadmap_fare_unavailable_price)
            // Reached only when availability is set and is neither PARTIAL nor NO. A zero cost
            // then reads as free, and any positive cost leaves the label empty.
            pricing?.totalCost == 0 -> context.getString(R.string.free)
            else -> ""
        }
        // Example: zone "3" with cost 250 gives the zone label plus a formatted 250. With no zone,
        // cost 250 and full availability, the label is empty and the total is the formatted 250.
        val totalPrice = when {
            farezone != null && pricing?.totalCost != null && pricing.totalCost!! > 0 -> getPriceWithCurrency(
                context.resources,
                pricing.currency ?: "EUR",
                pricing.totalCost!!
            )
            // Once a label has been picked and no zone with a positive cost applies, the total is
            // null rather than an empty string.
            price != "" -> null
            pricing?.totalCost != null && pricing.totalCost!! > 0 -> getPriceWithCurrency(
                context.resources,
                pricing.currency ?: "EUR",
                pricing.totalCost!!
            )
            else -> ""
        }

        super.bindItem(
            timelineStates,
            timelineListener,
            "price_expanded",
            title,
            price,
            totalPrice,
            R.drawable.ic_ticket,
            R.color.roadmap_v2_timeline_fare_background,
            context.resources.getBoolean(R.bool.roadmap_timeline_footer_transparent),
            getPriceExpandedView(pricing?.fareInformation ?: emptyList(), farezone != null, fragment),
            pricing?.pricingInformation != null,
            sdkTagManager
        )

        // The click does nothing when pricing or its pricingInformation is null.
        timelineFooterItemBoxExpandable.setOnInfoIconClickListener { pricing?.pricingInformation?.also(onPricingInformationClickListener) }
    }


    private fun getPriceWithCurrency(
        resources: Resources,
        currency: String,
        totalCost: Int
    ): String {
        // Only the exact code "EGP" picks its own template. Every other currency, including the
        // "EUR" default, uses the euro template.
        return if (currency == "EGP") resources.getString(
            R.string.egp_price_text,
            Formats.formatPrice(totalCost)
        )
        else resources.getString(R.string.euro_price_text, Formats.formatPrice(totalCost))
    }

    private fun getPriceExpandedView(
        fareInformations: List<JourneyFareInformation>,
        areDetailsEnabled: Boolean,
        fragment: NavigationFragment
    ): View? {
        Timber.i("Getting price expanded view. Items: ${fareInformations.joinToString()}")
        // An empty list yields null, so the box gets no expanded content.
        val view = if (fareInformations.isEmpty()) {
            null
        } else {
            FareDetailsLayout(areDetailsEnabled, itemView.context).apply {
                populateView(fareInformations, fragment)
            }
        }

        return view
    }
}
