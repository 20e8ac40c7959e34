/*
 * Builds the CO2 footer row of the timeline. bind reads a title, the trip's CO2 value in grams, an
 * icon, a background colour and a bool flag from resources, then builds a detail view with
 * getCo2ExpandedView and passes everything to the inherited bindItem of the expandable box holder.
 * The detail view is inflated fresh on every bind call, so a recycled holder never reuses the rows
 * it showed before.
 */
package com.`is`.android.views.roadmapv2.timeline.view.footers.co2

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.R
import com.`is`.android.sharedextensions.visibleOrGone
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.`is`.android.views.roadmapv2.timeline.view.footers.base.TimelineFooterBaseBoxExpandableHolder

class TimelineFooterCo2Holder(
    parent: ViewGroup
) : TimelineFooterBaseBoxExpandableHolder(parent) {

    fun bind(
        timelineStates: TimelineStates,
        timelineListener: RoadmapV2TimelineListener,
        co2: Int,
        carCo2: Int,
        co2Savings: Int,
        sdkTagManager: SDKTagManager
    ) {
        with(itemView) {
            val title = context.getString(R.string.roadmap_co2_title)
            // Uses the same format resource as the trip row in the detail view, so the header and
            // the detail always show the same figure.
            val description = context.getString(R.string.roadmap_co2_value_in_g, "$co2")
            val icon = R.drawable.ic_co2
            val background = R.color.roadmap_v2_timeline_co2_background
            // Comes from a bool resource, so its value depends on the resource qualifiers of the
            // current configuration.
            val isEnable = context.resources.getBoolean(R.bool.roadmap_timeline_footer_transparent)
            val lineInfo = getCo2ExpandedView(co2, carCo2, co2Savings)
            // The arguments are positional and must stay in the order that bindItem in the base
            // holder declares. The detail view passed here is already fully populated.
            bindItem(
                timelineStates,
                timelineListener,
                "co2_expanded",
                title,
                description,
                null,
                icon,
                background,
                isEnable,
                lineInfo,
                false,
                sdkTagManager
            )
        }
    }

    /**
     * Inflates a detached detail view with the trip figure, the car comparison and the savings
     * line, and returns it without adding it to any parent.
     */
    private fun getCo2ExpandedView(co2: Int, carCo2: Int, co2Savings: Int): View {
        return with(itemView) {
            val view = LayoutInflater.from(context).inflate(R.layout.roadmap_v2_timeline_footer_item_co2_details, null, false)
            val co2CarLayout = view.findViewById<View>(R.id.co2_car_layout)
            val tauxCo2View = view.findViewById<TextView>(R.id.taux_co2)
            val tauxCo2CarView = view.findViewById<TextView>(R.id.taux_co2_car)
            val co2SavingsLayout = view.findViewById<View>(R.id.co2_savings_layout)
            val co2SavingsView = view.findViewById<TextView>(R.id.co2_savings)

            val tauxCo2Text = context.getString(R.string.roadmap_co2_value_in_g, co2.toString())
            val tauxCo2CarText = context.getString(R.string.roadmap_co2_value_in_g, carCo2.toString())
            // The car row shows only when carCo2 is positive. For example, 0 hides the row,
            // although its text is still set below.
            co2CarLayout.visibleOrGone(carCo2 > 0)
            tauxCo2View.text = tauxCo2Text
            tauxCo2CarView.text = tauxCo2CarText
            // The savings row likewise shows only for a positive co2Savings. Its text is filled in
            // either way.
            co2SavingsLayout.visibility = if (co2Savings > 0) View.VISIBLE else View.GONE
            val colorInt = ContextCompat.getColor(context, R.color.roadmap_v2_timeline_co2_background)
            // Masking with 0x00FFFFFF drops the alpha byte, so the colour is passed as a hex RGB
            // string together with the savings amount. For example, 0xFF4CAF50 becomes "4caf50".
            // Html.fromHtml then renders the formatted markup.
            co2SavingsView.text = Html.fromHtml(resources.getString(R.string.roadmap_co2_savings, Integer.toHexString(colorInt.and(0x00FFFFFF)), co2Savings))
            view
        }
    }
}
