package com.`is`.android.views.guiding.steps.view.adapterdelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.`is`.android.R
import com.`is`.android.views.guiding.model.GuidingStep
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.`is`.android.views.roadmapv2.timeline.view.steps.basic.TimelineBasicStepViewHolder

/** The guidance card of any step that no other delegate takes: the step as the timeline shows it. */
class GuidingBasicStepAdapterDelegate(private val timelineStates: TimelineStates) : AdapterDelegate<List<GuidingStep>>() {

    /** Told when the user asks to be guided through a step by another app or the bike guidance. */
    interface ItineraryClickListener {
        fun onStepActionClicked(step: GuidingStep)
    }

    override fun isForViewType(items: List<GuidingStep>, position: Int): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = GuidingBasicStepViewHolder(parent)

    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as GuidingBasicStepViewHolder).bindItem(items[position], timelineStates)
    }
}

/** A guidance card laid out as a timeline step. */
open class GuidingBasicStepViewHolder(parent: ViewGroup) : TimelineBasicStepViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.guiding_roadmap_v2_timeline_item_step_view, parent, false)
) {
    fun bindItem(step: GuidingStep, timelineStates: TimelineStates) {
        bindItem(step.step, timelineStates, null)
    }
}
