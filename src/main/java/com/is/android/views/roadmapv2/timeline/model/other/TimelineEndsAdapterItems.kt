package com.`is`.android.views.roadmapv2.timeline.model.other

import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem

/** The timeline's first item: where and when the journey starts. */
class TimelineDepartureAdapterItem : TimelineAdapterItem

/** The timeline's last item: the journey's end, that of its [lastStep]. */
data class TimelineArrivalAdapterItem(val lastStep: Step?) : TimelineAdapterItem
