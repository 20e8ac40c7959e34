/*
 * Renders the avoid-disruption row of the roadmap timeline. The delegate claims every
 * TimelineAvoidDisruptionAdapterItem and inflates a layout holding a single button. That button
 * calls avoidDisruption on the shared timeline listener. The row carries no data, so binding does
 * nothing. All behaviour is wired once, when the view holder is created.
 */
package com.`is`.android.views.roadmapv2.timeline.view.header

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.`is`.android.R
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.header.TimelineAvoidDisruptionAdapterItem

class TimelineAvoidDisruptionAdapterDelegate(private val timelineListener: RoadmapV2TimelineListener) :
    AbsListItemAdapterDelegate<TimelineAvoidDisruptionAdapterItem, TimelineAdapterItem, TimelineAvoidDisruptionAdapterDelegate.TimelineAvoidDisruptionViewHolder>() {

    override fun isForViewType(
        item: TimelineAdapterItem,
        items: MutableList<TimelineAdapterItem>,
        position: Int
    ): Boolean {
        // The type check alone decides; the position and the rest of the list are ignored.
        return item is TimelineAvoidDisruptionAdapterItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): TimelineAvoidDisruptionViewHolder {
        return TimelineAvoidDisruptionViewHolder(parent, timelineListener)
    }

    override fun onBindViewHolder(
        item: TimelineAvoidDisruptionAdapterItem,
        viewHolder: TimelineAvoidDisruptionViewHolder,
        payloads: MutableList<Any>
    ) {
        // No data to bind
    }

    class TimelineAvoidDisruptionViewHolder(parent: ViewGroup, timelineListener: RoadmapV2TimelineListener) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.roadmap_v2_timeline_item_avoid_disruption, parent, false)
        ) {
            /**
             * The listener is attached at creation and stays attached when the holder is recycled,
             * which is why onBindViewHolder can stay empty.
             */
            init {
                itemView.findViewById<Button>(R.id.avoid_disruption_button).setOnClickListener {
                    timelineListener.avoidDisruption()
                }
            }
        }
}
