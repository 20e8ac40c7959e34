package com.calberio.route.domain.subscriptions

import com.calberio.model.route.transitpass.TransitPassSet
import com.calberio.route.ui.subscriptions.adapter.SubscriptionItem

/**
 * The rows of a category of passes. As the list of its own screen ([isRootList]): a switch for all
 * its passes, a row for each sub-category, then its passes. As a row of its parent's list: the
 * category's row (followed by its held passes when [expandSelectedCategories]), or, for a top set
 * (level 0), its own passes. A set with neither passes nor categories gives the empty row.
 */
class BuildTransitPassSet {

    operator fun invoke(source: TransitPassSet, expandSelectedCategories: Boolean, isRootList: Boolean): List<SubscriptionItem> {
        if (source.items.isEmpty() && source.categories.isEmpty()) return listOf(SubscriptionItem.Empty)
        val passes = source.items.map { SubscriptionItem.Value(it) }
        if (isRootList) {
            val enableAll = if (source.items.isEmpty()) emptyList()
            else listOf(SubscriptionItem.EnableAll(source, source.items.all { it.enabled }))
            return enableAll + source.categories.flatMap { invoke(it, expandSelectedCategories, false) } + passes
        }
        if (source.level == 0) return passes
        val category = SubscriptionItem.Category(source, source.hasEnabledPass())
        return listOf(category) + if (expandSelectedCategories && category.hasEnabledChild) passes.filter { it.value.enabled } else emptyList()
    }

    private fun TransitPassSet.hasEnabledPass(): Boolean = items.any { it.enabled } || categories.any { it.hasEnabledPass() }
}
