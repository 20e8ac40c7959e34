/*
 * Decides whether a MapItem should be shown, using proximity filters that come either from the
 * network layout for one category or from an explicit list. isCategorySelected walks the filters
 * that match the item's categories, then the filter types that the item's type accepts, and hides
 * the item as soon as a type is disabled or its mode or brand is switched off. setCategory and
 * setFilters both replace the shared filters list that it reads.
 */
package com.calberio.homearoundme.ui.aroundme

import com.calberio.core.util.extensions.maybeAs
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.log.Timber
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetworkManager

class MapFilteringDefaultDelegate(private val appNetworkManager: AppNetworkManager) : MapFilteringDelegate {

    private var filters: List<ProximityFilters>? = null
    override var proximityCategory: ProximityFilters? = null

    override suspend fun setCategory(category: ProximityFilters.Category?) {
        val allProximities = appNetworkManager.getNetwork().layouts.proximities
        // This becomes a one-element list with the matching proximity, or null when none matches,
        // and null lets every item through.
        this.filters = allProximities.find { it.category == category }?.run { listOf(this) }
        this.proximityCategory = allProximities.find { category == it.category }
    }

    override fun setFilters(filters: List<ProximityFilters>?) {
        this.filters = filters
        Timber.d("Filters set : ")
        filters?.forEach { Timber.d("-    $it") } ?: Timber.d("None.")
    }

    override fun isCategorySelected(item: MapItem): Boolean {
        if (item.categories.isEmpty()) return true

        // For example, an item in category A with filters for A and B keeps only the A filter,
        // while having no filters set at all shows everything.
        val filters = filters?.filter { item.categories.contains(it.category) } ?: return true
        if (filters.isEmpty()) return false // DO not display any items
        filters.forEach { proximityFilter ->
            val itemType = item.type
            if (itemType == null) {
                Timber.d("MapItem does not have a Defined Type, it will be not be filtered")
                return false
            }

            proximityFilter.types.filter { itemType.isInstance(it) }.forEach { type ->
                if (!type.enabled) return false

                val operatorFilter = type as? ProximityFilters.Type.WithOperators
                val modeFilter = type as? ProximityFilters.Type.WithModes

                if (modeFilter != null && modeFilter.modes.isNotEmpty()) {
                    val unwantedModes = modeFilter.modes.filter { it.value == false }
                    if (item.maybeAs<MapItem.Modded>()?.mode in unwantedModes) {
                        return false // mode of station not in authorized modes
                    }
                }

                if (operatorFilter != null && operatorFilter.operators.isNotEmpty()) {
                    // Brands are compared by id against the keys whose value is false.
                    val unwantedBrands = operatorFilter.operators.filter { it.value == false }.map { it.key.id }
                    if (item.maybeAs<AroundMeItem.Branded>()?.brand?.id in unwantedBrands) {
                        return false // brand of station not in authorized brands
                    }
                }
            }
        }
        return true // No filter excluded this Item, so we can display it.
    }
}
