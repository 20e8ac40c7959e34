package com.calberio.homearoundme.data.model.aroundme

import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork

/**
 * Anything shown around the user, on the map or in the list.
 */
abstract class AroundMeItem {

    abstract val id: String

    /**
     * An item sold or run by an operator of the network.
     */
    interface Branded {
        val brand: AppNetwork.Operator?
    }

    /**
     * An item that the around-me filters can hide: the categories it belongs to and its filter
     * type (null when it has none, so that no type of a filter matches it).
     */
    interface Categorized {
        val categories: List<ProximityFilters.Category>

        val type: Class<out ProximityFilters.Type>?
            get() = null
    }
}
