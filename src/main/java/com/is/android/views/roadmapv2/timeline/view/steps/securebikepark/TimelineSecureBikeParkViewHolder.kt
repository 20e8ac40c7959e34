/*
 * Draws one secure bike park step of the timeline from one inflated layout, whose views are looked
 * up once at construction. bindItem is the only entry point and runs on every bind. It sets the
 * header text, looks up the operator in the current network, rebuilds the capacity blocks, sets
 * the action buttons and then adds the notes with the operator's colour. Holders are recycled, so
 * the blocks container is emptied before it is refilled and a reused row shows no stale blocks.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.securebikepark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.calberio.core.ui.DetailViewInfo.InfoBlock
import com.calberio.core.ui.inflate
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.type.StringResource
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.SecureBikeParkStep
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.ncapdevi.fragnav.NavigationFragment

import org.apmem.tools.layouts.FlowLayout

class TimelineSecureBikeParkViewHolder(parent: ViewGroup, val appNetworkManager: AppNetworkManager) : TimelineBaseStepDecoratableViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.roadmap_v2_timeline_item_secure_bike_park, parent, false)
) {
    private val operatorText: TextView = itemView.findViewById(R.id.text_operator)
    private val textMode: TextView = itemView.findViewById(R.id.text_mode)
    private val imageStep: ImageView = itemView.findViewById(R.id.image_operator)
    private val stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)

    private val primaryButton: MaterialButton = itemView.findViewById(R.id.primary_button)
    private val primaryProgress: ProgressBar = itemView.findViewById(R.id.primary_progress)
    private val infoView: ImageView = itemView.findViewById(R.id.moreInfoButton)

    private val flowLayoutBlocks = itemView.findViewById<FlowLayout>(R.id.flowLayoutBlocks)
    private val moreInfoClickZone = itemView.findViewById<View>(R.id.moreInfoClickZone)

    /**
     * The header title is returned as the view whose position anchors the departure point
     * vertically.
     */
    override fun getDeparturePointYAnchorView(): View = stepHeaderTitle

    fun bindItem(step: SecureBikeParkStep, fragment: NavigationFragment) {
        stepHeaderTitle.text = TimelineViewHolderHelper.getDepartureInfos(step)

        val secureBikePark = step.bikePark

        // Operator info
        val operator = appNetworkManager.network.operators.firstOrNull { it.id == step.bikePark.operatorId }
        // operator is null when no operator in the network has the park's operatorId. It is passed
        // on as null, and the notes colour at the end is then null too.
        bindOperatorInfo(operator, step, textMode, operatorText, imageStep)

        // This is cleared first because the holder is reused. Without it, blocks from an earlier
        // step would stay in the row.
        flowLayoutBlocks.removeAllViews()

        val infoBlockItems = mutableListOf<InfoBlock>()
        // Example: 12 stands gives a capacity block with the plural text for 12, while -1 adds no
        // block. If both counts are -1, the row gets no blocks.
        if (secureBikePark.secureBikeStands != -1) { // -1 means the count is unknown
            infoBlockItems += InfoBlock.Default(
                title = StringResource(R.string.capacity),
                value = StringResource(R.plurals.secure_bikes_secured_count, secureBikePark.secureBikeStands)
            )
        }
        if (secureBikePark.coveredBikeStands != -1) {
            infoBlockItems += InfoBlock.Default(
                title = StringResource(R.string.proximity_detail_bikesharingstation_title_stands),
                value = StringResource(R.plurals.secure_bikes_covered_count, secureBikePark.coveredBikeStands)
            )
        }
        infoBlockItems.inflate(flowLayoutBlocks, fragment.layoutInflater)

        setActionsButtons(
            primaryButton = primaryButton,
            primaryProgress = primaryProgress,
            infoView = infoView,
            poiActions = secureBikePark.actions,
            actions = secureBikePark.actions?.toPlaceTypeAction(),
            fragment = fragment,
            moreInfoClickZone = moreInfoClickZone
        )

        // Notes
        addNotes(step.notes, itemView, operator?.primaryColor)
    }
}
