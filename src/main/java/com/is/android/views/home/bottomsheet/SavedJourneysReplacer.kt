/*
 * Replaces journey entries in place: removes all journey headers and rows, then appends the given
 * items at the list's end.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem

/**
 * Function object for replacing journey items
 */
internal class SavedJourneysReplacer(
    private val items: List<HomeItem>,
) : (MutableList<HomeItem>) -> Unit {
    override fun invoke(homeItems: MutableList<HomeItem>) {
        homeItems.removeAll(JourneyFilter)
        homeItems.addAll(items)
    }
}
