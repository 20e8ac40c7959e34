/*
 * Builds the ordered list of rows shown in a journey's roadmap timeline. Optional header rows come
 * first: the external ad, the create-ad row and the avoid-disruption row. Then come a departure
 * row, every journey step and an arrival row, followed by optional footer rows for accessibility,
 * bike chart, price, CO2, partners and feedback. Each optional row is added only when its
 * companion predicate accepts the journey, trip parameters, context resources or flags. The
 * factory keeps no state between calls.
 */
package com.`is`.android.views.roadmapv2.timeline.model.factory

import android.content.Context
import com.calberio.core.data.view.DisruptionCriticity
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.Contents
import com.`is`.android.Parameters
import com.`is`.android.R
import com.`is`.android.domain.network.NetworkIds
import com.`is`.android.domain.trip.TripParameter
import com.`is`.android.domain.trip.results.Journey
import com.`is`.android.domain.trip.results.JourneyType
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.footer.TimelineAccessibilityAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.footer.TimelineBikeChartAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.footer.TimelineCo2AdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.footer.TimelineFeedbackAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.footer.TimelinePartnerAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.footer.TimelinePriceAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.header.TimelineAvoidDisruptionAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.header.TimelineCreateAdAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.header.TimelineExternalAdAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.other.TimelineArrivalAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.other.TimelineDepartureAdapterItem

class TimelineAdapterItemFactory {

    fun getAdapterItems(
        journey: Journey,
        tripParameter: TripParameter?,
        context: Context?,
        hasAvoidDisruptionsOption: Boolean,
    ): List<TimelineAdapterItem> {
        // A null or empty step list yields no rows at all. This guard also makes the last-step
        // lookup for the arrival row below always valid.
        if(journey.steps?.isNotEmpty() != true){
            return emptyList()
        }
        val list = ArrayList<TimelineAdapterItem>()
        list.addIf(mustShowExternalAd(journey, context), TimelineExternalAdAdapterItem(journey))
        list.addIf(mustShowCreateAd(context) && journey.journeyType == JourneyType.CAR, TimelineCreateAdAdapterItem())
        list.addIf(mustShowAvoidDisruption(journey, hasAvoidDisruptionsOption), TimelineAvoidDisruptionAdapterItem())
        list.add(TimelineDepartureAdapterItem())
        // Steps are added as rows unchanged, so the list order is always headers, departure, steps
        // in journey order, arrival, then footers.
        journey.steps?.forEach { list.add(it) }
        list.add(TimelineArrivalAdapterItem(journey.steps?.get(journey.steps!!.size - 1)))
        list.addIf(
            mustShowAccessibility(journey = journey, tripParameter = tripParameter),
            TimelineAccessibilityAdapterItem(mustShowAccessibilityBus(journey)),
        )

        list.addIf(
            mustShowBikeChart(journey = journey),
            TimelineBikeChartAdapterItem(journey.elevationData),
        )
        // The price row needs both journey-level fare informations and a pricing flag asking for
        // details. Each field prefers the pricing value and falls back to the journey-level one
        // when pricing or that value is null.
        list.addIf(
            journey.fareinformations.isNotEmpty() &&
                journey.pricing?.displayFareDetails == true,
            TimelinePriceAdapterItem(
                farezone = journey.farezone,
                fareAvailability = journey.pricing?.fareAvailability ?: journey.fareAvailability,
                totalCost = journey.pricing?.totalCost ?: journey.totalcost,
                fareInformations = journey.pricing?.fareInformation ?: journey.fareinformations,
                pricing = journey.pricing,
            ),
        )
        list.addIf(
            mustShowCO2(journey = journey),
            TimelineCo2AdapterItem(
                co2 = journey.co2,
                carco2 = journey.carco2,
            ),
        )

        list.addIf(
            journey.partners?.isNotEmpty() == true,
            TimelinePartnerAdapterItem(journey.partners),
        )
        // A null context or missing resources counts as false, so no feedback row is added.
        list.addIf(context?.resources?.getBoolean(R.bool.has_roadmap_feedback) == true, TimelineFeedbackAdapterItem())
        return list
    }

    /**
     * Adds the value only when the condition holds. The value is still built beforehand, so every
     * row object is constructed even when it is skipped.
     */
    private fun <T: Any> ArrayList<T>.addIf(condition: Boolean, value: T){
        if(condition){
            add(value)
        }
    }

    companion object {
        private fun mustShowCO2(journey: Journey): Boolean {
            // Ridesharing journeys never get a CO2 row, even with a non-empty CO2 value.
            return !journey.isJourneyRideSharing && journey.co2.length > 0
        }

        private fun getBikePartnership(journey: Journey): String? {
            return journey.steps?.find { step -> step.origin.equals("nornetor", ignoreCase = true) }?.origin
        }

        private fun mustShowAccessibility(
            journey: Journey?,
            tripParameter: TripParameter?,
        ): Boolean {
            // All three conditions are required: a network check, a transport journey and a trip
            // parameter allowing accessibility info. A null trip parameter gives false.
            return NetworkIds.isStif() && journey?.journeyType == JourneyType.TRANSPORT && (tripParameter?.shouldDisplayAccessibilityInfoInJourney() == true)
        }

        private fun mustShowAccessibilityBus(
            journey: Journey,
        ): Boolean {
            // Decides the bus flag passed into the accessibility row. It is true only for
            // transport journeys with at least one bus step.
            return journey.journeyType == JourneyType.TRANSPORT && (journey.steps?.find { it.mode == Modes.BUS } != null)
        }

        private fun mustShowBikeChart(journey: Journey): Boolean {
            return journey.elevationData != null && isBikeJourney(journey)
        }

        private fun mustShowAvoidDisruption(journey: Journey, hasAvoidDisruptionsOption: Boolean): Boolean {
            // True when the option is on and any path carries a disruption whose criticity string
            // equals the CRITICAL enum name. For example, one path with one critical disruption
            // among several minor ones is enough. Null paths or null disruption lists count as
            // none.
            return hasAvoidDisruptionsOption &&
                (
                    journey.paths?.find { path ->
                        path.disruptions?.find { it.criticity == DisruptionCriticity.CRITICAL.name } != null
                    } != null
                    )
        }

        private fun isBikeJourney(journey: Journey): Boolean {
            // Either the journey type is a bike type, or any single step uses a bike mode. So a
            // transport journey with one bike leg also counts.
            return (
                journey.journeyType == JourneyType.BIKESHARING ||
                    journey.journeyType == JourneyType.BIKE
                ) ||
                journey.steps?.find { it.mode == Modes.BIKE || it.mode == Modes.PBIKE } != null
        }

        fun mustShowExternalAd(journey: Journey, context: Context?): Boolean {
            // Only ridesharing journeys qualify, and only when the context is present and the
            // Route feature is absent.
            return journey.isJourneyRideSharing && context != null && !hasFeature(context, Feature.Route)
        }

        fun mustShowCreateAd(context: Context?): Boolean {
            // A null context short-circuits to false. Otherwise ridesharing mode, a logged-in user
            // and the dynamic ridesharing resource flag must all hold.
            return context != null && Parameters.isRidesharingMode(context) && Contents.get().userManager.userLogged() && context?.resources?.getBoolean(R.bool.dynamic_ridesharing_enabled) == true
        }
    }
}
