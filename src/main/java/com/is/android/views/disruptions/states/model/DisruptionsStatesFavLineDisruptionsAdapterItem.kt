package com.`is`.android.views.disruptions.states.model

import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.domain.network.location.line.Line

/**
 * A favourite line with the disruptions in force on it, as the disruption boards list it.
 * [isFavorite]: the line is one of the user's; [refreshingDisruptions]: they are being asked again.
 */
class DisruptionsStatesFavLineDisruptionsAdapterItem(
    val line: Line?,
    val disruptions: ArrayList<LinesDisruption>,
    val isFavorite: Boolean,
    val refreshingDisruptions: Boolean
) {
    /** The line with its disruptions' ids; null without a line. */
    val lineAndDisruptions: List<Line>? =
        line?.also { it.disruptions = disruptions.map(LinesDisruption::id) }?.let { listOf(it) }
}
