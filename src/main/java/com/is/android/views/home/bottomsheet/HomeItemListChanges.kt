package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.domain.disruptions.Disruption
import com.`is`.android.views.home.bottomsheet.adapter.DisruptionHeader
import com.`is`.android.views.home.bottomsheet.adapter.DisruptionHomeItem
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteLine

/** Drops the favourite lines and what stands in their place. */
internal fun MutableList<HomeItem>.clearAllFollowingDisruptionModels() {
    removeAll { it is FavoriteLine || it is FavoriteLineEmptyState || it is NoFavoriteLineFound }
}

/** Puts [disruptions] in place of the news; without any, the news section goes, its header with it. */
internal fun MutableList<HomeItem>.applyHomeItemDiruptionChanges(disruptions: List<Disruption>) {
    removeAll { it is DisruptionHomeItem }
    if (disruptions.isEmpty()) removeAll { it is DisruptionHeader }
    else addAll(disruptions.map { DisruptionHomeItem(disruption = it) })
}
