package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.domain.network.location.line.Line

/** A favourite line with the disruptions in force on it (none: its traffic is normal). */
data class FavoriteLine(
    val line: Line,
    val disruptions: List<LinesDisruption>?,
    val refreshingDisruptions: Boolean = false
) : HomeItem() {

    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is FavoriteLine && line.id == newItem.line.id

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean =
        newItem is FavoriteLine && refreshingDisruptions == newItem.refreshingDisruptions &&
                disruptions?.map { it.id } == newItem.disruptions?.map { it.id }
}
