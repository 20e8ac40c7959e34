/*
 * Predicate matching the TOD user journey header and UserJourneyTod rows, so that section can be
 * picked out of a mixed home list.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTod
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTodHeader

internal object UserJourneyTodFilter : (HomeItem) -> Boolean {
    override fun invoke(it: HomeItem): Boolean {
        return it is UserJourneyTodHeader || it is UserJourneyTod
    }
}
