/*
 * Removes every journey header and journey row from the given mutable home list in place.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem

internal object JourneyRemover : (MutableList<HomeItem>) -> Unit {
    override fun invoke(homeItems: MutableList<HomeItem>) {
        homeItems.removeAll(JourneyRemovalFilter)
    }
}
