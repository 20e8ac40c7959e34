package com.`is`.android.views.roadmapv2.timeline.model.footer

import com.`is`.android.domain.trip.FareAvailability
import com.`is`.android.domain.trip.Pricing
import com.`is`.android.domain.trip.results.JourneyFareInformation
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem

/** The footer that tells how accessible the journey is; [showBus] when it rides a bus. */
data class TimelineAccessibilityAdapterItem(val showBus: Boolean) : TimelineAdapterItem

/** The footer that charts the elevation along a ridden journey, in metres. */
data class TimelineBikeChartAdapterItem(val elevationData: List<Double>?) : TimelineAdapterItem

/** The footer with the journey's CO2 emission, and that of the same trip by car. */
data class TimelineCo2AdapterItem(val co2: String, val carco2: String?) : TimelineAdapterItem

/** The footer that asks the user's opinion on the road map. */
class TimelineFeedbackAdapterItem : TimelineAdapterItem

/** The footer that names the partners whose services the journey uses. */
data class TimelinePartnerAdapterItem(val partners: List<String>?) : TimelineAdapterItem

/** The footer with the journey's price and its tickets. */
data class TimelinePriceAdapterItem(
    val farezone: String?,
    val fareAvailability: FareAvailability?,
    val totalCost: Int?,
    val fareInformations: List<JourneyFareInformation>,
    val pricing: Pricing?,
) : TimelineAdapterItem
