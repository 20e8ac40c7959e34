package com.`is`.android.views.roadmapv2.timeline.view.steps.base.disruptions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view that shows the disruptions of a timeline step. */
class TimelineDisruptionsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
