package com.`is`.android.views.roadmapv2.timeline.view.steps.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.`is`.android.databinding.RoadmapV2TimelineDisruptionsLayoutBinding

/** The disruptions of a timeline step: a header with its arrow over the disruptions, which expand and collapse. */
open class TimelineDisruptionsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = RoadmapV2TimelineDisruptionsLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        binding.stepDisruptionsExpandable.arrowView = binding.stepAlertTrafficHeaderArrow
    }
}
