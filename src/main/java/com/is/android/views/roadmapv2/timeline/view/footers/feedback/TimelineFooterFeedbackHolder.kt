/*
 * A feedback row with yes and no buttons, inflated into the parent without being attached. Each
 * click calls only the matching callback given at construction, so the caller decides what an
 * answer does.
 */
package com.`is`.android.views.roadmapv2.timeline.view.footers.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.`is`.android.R

class TimelineFooterFeedbackHolder(
    parent: ViewGroup,
    private val onYesClicked: () -> Unit,
    private val onNoClicked: () -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.roadmap_v2_timeline_item_feedback, parent, false)
) {

    private val buttonYes: MaterialButton = itemView.findViewById(R.id.button_yes)
    private val buttonNo: MaterialButton = itemView.findViewById(R.id.button_no)

    /**
     * The listeners are set once here because the callbacks are fixed for the life of the holder.
     * Binding or recycling never replaces them.
     */
    init {
        buttonYes.setOnClickListener {
            onYesClicked()
        }
        buttonNo.setOnClickListener {
            onNoClicked()
        }
    }
}
