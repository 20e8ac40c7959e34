package com.`is`.android.views.roadmapv2.timeline.view.steps.base.stops

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view that shows the intermediate stops of a timeline step. */
class TimelineIntermediateStepsLayoutStops @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
