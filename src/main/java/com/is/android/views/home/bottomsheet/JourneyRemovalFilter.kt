/*
 * Predicate with the same journey header and row test as JourneyFilter, used by JourneyRemover to
 * delete those items.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.views.home.bottomsheet.adapter.Journey
import com.`is`.android.views.home.bottomsheet.adapter.JourneyHeader

internal object JourneyRemovalFilter : (HomeItem) -> Boolean {
    override fun invoke(it: HomeItem): Boolean {
        return it is JourneyHeader || it is Journey
    }
}
