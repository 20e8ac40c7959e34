package com.`is`.android.views.roadmapv2.timeline.view.steps.base

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calberio.core.data.transport.getModeName
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.webservice.core.data.ActionResponse
import com.google.android.material.button.MaterialButton
import com.`is`.android.R
import com.`is`.android.data.action.MixPanelViewContext
import com.`is`.android.data.action.onClickEventFromType
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.view.steps.note.notesDelegate
import com.ncapdevi.fragnav.NavigationFragment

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

    /**
     * The step's mode in [modeText], and its [operator]'s name and logo; without an operator the
     * name already shown stays and the logo is hidden.
     */
    fun bindOperatorInfo(operator: AppNetwork.Operator?, step: Step, modeText: TextView, operatorText: TextView, operatorImg: ImageView) {
        step.mode.getModeName()?.let { modeText.setText(it) }
        operator?.let { operatorText.text = it.name }
        operatorImg.isVisible = operator?.logoUrl != null
        operator?.logoUrl?.let { Glide.with(operatorImg.context).load(it).into(operatorImg) }
    }

    /** [cost] (in cents) as a price, "free" for nothing; null when the cost is unknown. */
    fun getPriceValue(resources: Resources, cost: Int?): String? = when {
        cost == null || cost < 0 -> null
        cost == 0 -> resources.getString(R.string.free)
        else -> resources.getString(R.string.roadmap_price_in_euros, cost / 100.0)
    }

    /**
     * The step's server actions as buttons: the primary one on [primaryButton] (tinted with
     * [mainColor], [primaryProgress] turning while it runs), the secondary one on [infoView] and
     * [moreInfoClickZone]. A button without its action is hidden, and so is [searchView]: the
     * stand's own block offers the alternatives. [poiActions] are the actions as the server gave
     * them, [actions] the same read as buttons.
     */
    fun setActionsButtons(
        primaryButton: MaterialButton?,
        primaryProgress: ProgressBar?,
        infoView: View?,
        searchView: View? = null,
        poiActions: List<ActionResponse>?,
        actions: List<Action>?,
        fragment: NavigationFragment,
        mainColor: String? = null,
        timelineListener: RoadmapV2TimelineListener? = null,
        moreInfoClickZone: View? = null,
    ) {
        val primary = actions?.firstOrNull { it.type == Action.Type.PRIMARY }
        val secondary = actions?.firstOrNull { it.type == Action.Type.SECONDARY }
        fun Action.click(loader: MutableLiveData<Boolean>? = null) =
            onClickEventFromType(fragment, MixPanelViewContext.ROAD_MAP, metadata = timelineListener?.journeyMetaData, loader = loader)

        primaryProgress?.isVisible = false
        primaryButton?.isVisible = primary != null
        if (primaryButton != null && primary != null) {
            primaryButton.setText(primary.labelRes)
            primaryButton.isEnabled = primary.enabled
            mainColor?.let { runCatching { Color.parseColor(if (it.startsWith("#")) it else "#$it") }.getOrNull() }
                ?.let { primaryButton.backgroundTintList = ColorStateList.valueOf(it) }
            val loader = MutableLiveData<Boolean>()
            loader.observe(fragment.viewLifecycleOwner) { running ->
                primaryProgress?.isVisible = running == true
                primaryButton.isEnabled = running != true && primary.enabled
            }
            primaryButton.setOnClickListener { primary.click(loader) }
        }
        infoView?.isVisible = secondary != null
        infoView?.setOnClickListener(secondary?.let { action -> View.OnClickListener { action.click() } })
        moreInfoClickZone?.setOnClickListener(secondary?.let { action -> View.OnClickListener { action.click() } })
        searchView?.isVisible = false
    }
}
