package com.calberio.homearoundme.ui.aroundme

import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.model.core.data.layouts.ProximityFilters

/**
 * Decides which map items the around-me map shows, from the category or filters picked last.
 */
interface MapFilteringDelegate {

    /** The filter group of the category picked last, null when none is picked. */
    var proximityCategory: ProximityFilters?

    /** Keeps only the items of this category. */
    suspend fun setCategory(category: ProximityFilters.Category?)

    /** Keeps the items that these filters allow; null shows everything. */
    fun setFilters(filters: List<ProximityFilters>?)

    fun isCategorySelected(item: MapItem): Boolean
}
