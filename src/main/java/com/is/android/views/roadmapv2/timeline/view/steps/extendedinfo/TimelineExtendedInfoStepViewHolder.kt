/*
 * Binds an ExtendedInfoStep into a timeline row. The base class does the common binding first, and
 * then the extended-info panel is filled in. When the step has sectionInfos, each section's
 * distance becomes a whole-number percentage of the total distance, and the list is handed to the
 * thermometer. Car steps show only the thermometer. Other steps also show the recommended-roads
 * percentage and, when there are any discouraged roads, the discouraged percentage. Visibility is
 * set explicitly in every branch, so a recycled row does not keep views from its previous step.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.extendedinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.CarStep
import com.`is`.android.domain.trip.results.step.ExtendedInfoStep
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.`is`.android.views.roadmapv2.timeline.view.steps.basic.TimelineBasicStepViewHolder

class TimelineExtendedInfoStepViewHolder(parent: ViewGroup) : TimelineBasicStepViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.roadmap_v2_timeline_item_extendedinfo_step_view, parent, false))
{
    private val extendedInfoPercent: TextView = itemView.findViewById(R.id.extendedInfoPercent)
    private val extendedInfoText: TextView = itemView.findViewById(R.id.extendedInfoText)
    private val extendedInfoContainer: ViewGroup = itemView.findViewById(R.id.extendedInfo)
    private val extendedInfoThermometer: ExtendedInfoThermometer = itemView.findViewById(R.id.extendedInfoThermo)
    protected val routesDiscouragedInfoPercent: TextView = itemView.findViewById(R.id.discouragedRoutesInfoPercent)
    protected val routesDiscouragedInfoGroup: Group = itemView.findViewById(R.id.discouragedRoutesInfoGroup)

    fun bind(step: ExtendedInfoStep, timelineStates: TimelineStates, timelineListener: RoadmapV2TimelineListener)
    {
        // The common row binding runs first; the extended-info views are set after it.
        super.bindItem(step as Step, timelineStates, timelineListener)

        if (step.sectionInfos != null)
        {
            if (step is CarStep)
            {
                // Car steps only show the thermometer, without percentage texts

                extendedInfoContainer.visibility = View.VISIBLE
                val distances = step.distances
                extendedInfoPercent.visibility = View.GONE
                extendedInfoText.visibility = View.GONE
                routesDiscouragedInfoGroup.visibility = View.GONE

                val displayInfos = step.sectionInfos
                for (sectionInfo in displayInfos)
                {
                    if (distances.total > 0)
                    {
                        // Integer math, written into the step's own SectionInfo objects: distance
                        // 1234 of a total of 5000 gives 123400 / 5000 = 24. When the total is 0,
                        // the percentages keep whatever values they already had.
                        sectionInfo.percentage = sectionInfo.distance * 100 / distances.total
                    }
                }
                // Rebuilds the thermometer's paints and rects from the updated sections.
                extendedInfoThermometer.initData(displayInfos)
            }
            else
            {
                extendedInfoContainer.visibility = View.VISIBLE
                val distances = step.distances
                // Example: 3000 recommended out of a total of 4000 gives 75. A zero total shows 0
                // instead of dividing.
                val roadsSafePercentage = if (distances.total > 0) distances.recommendedRoads * 100 / distances.total else 0
                extendedInfoPercent.text = itemView.context.getString(R.string.extended_info_percent, roadsSafePercentage)
                extendedInfoText.text = itemView.context.resources.getText(R.string.extended_info_cyclability_text)
                extendedInfoPercent.visibility = View.VISIBLE
                extendedInfoText.visibility = View.VISIBLE

                // Hidden when there are no discouraged roads, so a recycled row does not keep the
                // previous step's figure.
                if (distances.discouragedRoads > 0)
                {
                    val roadsDiscouragedPercentage = distances.discouragedRoads * 100 / distances.total
                    routesDiscouragedInfoPercent.text = itemView.context.getString(R.string.extended_info_percent, roadsDiscouragedPercentage)
                    routesDiscouragedInfoGroup.visibility = View.VISIBLE
                }
                else
                {
                    routesDiscouragedInfoGroup.visibility = View.GONE
                }

                val displayInfos = step.sectionInfos
                for (sectionInfo in displayInfos)
                {
                    if (distances.total > 0)
                    {
                        // Same conversion as the car branch, for example 500 of 2000 gives 25.
                        sectionInfo.percentage = sectionInfo.distance * 100 / distances.total
                    }
                }
                extendedInfoThermometer.initData(displayInfos)
            }
        }
        else
        {
            // With no section data, the whole panel, thermometer included, is hidden.
            extendedInfoContainer.visibility = View.GONE
        }
    }
}
