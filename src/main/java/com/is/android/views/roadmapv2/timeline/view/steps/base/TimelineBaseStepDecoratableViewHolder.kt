package com.`is`.android.views.roadmapv2.timeline.view.steps.base

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.R
import com.`is`.android.views.roadmapv2.timeline.view.steps.note.notesDelegate

/**
 * A step of the road map's timeline. The timeline draws its line beside each step and decorates
 * it with the points this holder gives: where the step starts and where its intermediate stops
 * are.
 */
abstract class TimelineBaseStepDecoratableViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** Whether the step shows the accessibility of its places (lifts, wheelchair access). */
    var showPMRIcons: Boolean = false

    /** The view whose middle is the departure point drawn on the timeline. */
    abstract fun getDeparturePointYAnchorView(): View?

    /** The Y of each intermediate point drawn on the timeline, null when the step has none. */
    open fun getIntermediatesPointsY(): IntArray? = null

    open fun getIntermediatesPointsYVisibility(): FloatArray? = null

    /** Shows [notes] in the item's notes block, tinted with [color] (a hex colour) when given. */
    fun addNotes(notes: List<String>?, itemView: View, color: String?) {
        val container = itemView.findViewById<ViewGroup>(R.id.notes) ?: return
        container.removeAllViews()
        container.visibility = if (notes.isNullOrEmpty()) View.GONE else View.VISIBLE
        val tint = color?.let { runCatching { Color.parseColor(if (it.startsWith("#")) it else "#$it") }.getOrNull() }
        notes.orEmpty().forEach { note ->
            val binding = notesDelegate(LayoutInflater.from(itemView.context), container)
            binding.noteDescription.text = note
            tint?.let { binding.noteItemRoot.backgroundTintList = ColorStateList.valueOf(it) }
            container.addView(binding.root)
        }
    }

    @JvmName("addNotesTo")
    fun List<String>?.addNotes(itemView: View, color: String?) = addNotes(this, itemView, color)
}
