/*
 * Sets every direct pass in one named category to the target state. It reads the first emission of
 * the transit pass flow and finds the category by a depth-first search over the MSP tree, then the
 * public transit tree. Missing data and a missing category each return a Result.Error before
 * anything is toggled.
 */
package com.calberio.route.domain.subscriptions

import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.getOrNull
import com.calberio.feature.interop.route.subscriptions.FetchTransitPasses
import com.calberio.model.route.transitpass.TransitPassSet
import com.calberio.sdk.data.commons.NoDataException
import kotlinx.coroutines.flow.first

class ToggleAllSubscriptionsInCategory(
    private val fetchTransitPasses: FetchTransitPasses,
    private val toggle: ToggleSubscriptionState
) {

    suspend operator fun invoke(
        categoryName: String,
        categoryLevel: Int,
        targetState: Boolean
    ): Result<Unit> {

        // Only the first emission is used. A non-data response or a failed Result ends here.
        val passes = fetchTransitPasses()
            .first()
            .dataOrNull()
            ?.getOrNull()
            ?: return Result.Error(NoDataException("Could not fetch transit passes"))

        // MSP is searched first, so a name and level pair present in both trees resolves to the
        // MSP category.
        val category = passes.msp?.dfsForName(categoryName, categoryLevel)
            ?: passes.publicTransit?.dfsForName(categoryName, categoryLevel)
            ?: return Result.Error(NoDataException("Could not find the queried transit pass"))

        // Only the category's own items are toggled, not those of its subcategories. The toggle
        // calls run one after another, and their results are not checked.
        category.items.forEach { subscription ->
            toggle(subscription.id, targetState)
        }

        return Result.Success(Unit)
    }

    private fun TransitPassSet.isSearchedCategory(name: String, level: Int): Boolean {
        return this.name == name && this.level == level
    }

    /**
     * Pre-order search: a node matches before its children are tried. mapNotNull still walks every
     * child, and the first match in child order wins.
     */
    private fun TransitPassSet.dfsForName(name: String, level: Int): TransitPassSet? {
        return when {
            isSearchedCategory(name, level) -> this
            else -> categories.mapNotNull { it.dfsForName(name, level) }.firstOrNull()
        }
    }
}
