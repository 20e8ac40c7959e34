package com.`is`.android.views.roadmapv2.timeline.model.header

import com.`is`.android.domain.trip.results.Journey
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem

/** The header that offers a new search avoiding the journey's critical disruptions. */
class TimelineAvoidDisruptionAdapterItem : TimelineAdapterItem

/** The header that offers to publish the journey as a ridesharing ad. */
class TimelineCreateAdAdapterItem : TimelineAdapterItem

/** The header of a ridesharing journey booked with an outside operator. */
data class TimelineExternalAdAdapterItem(val journey: Journey) : TimelineAdapterItem
