/*
 * Predicate matching journey headers and journey rows; SavedJourneysReplacer passes it to
 * removeAll before appending the new journey items.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.views.home.bottomsheet.adapter.Journey
import com.`is`.android.views.home.bottomsheet.adapter.JourneyHeader

internal object JourneyFilter : (HomeItem) -> Boolean {
    override fun invoke(it: HomeItem): Boolean {
        return it is JourneyHeader || it is Journey
    }
}
