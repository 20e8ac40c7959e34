package com.`is`.android.views.roadmapv2.timeline.view.steps.base.disruptions

import android.content.Context
import android.util.AttributeSet
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineDisruptionsLayout as BaseTimelineDisruptionsLayout

/** The disruptions of a guiding step: the same view as a timeline step's. */
class TimelineDisruptionsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseTimelineDisruptionsLayout(context, attrs)
