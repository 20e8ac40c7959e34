/*
 * Predicate matching proximity headers and HomeProximity entries, so the whole proximity section
 * of a home list answers one test.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.views.home.bottomsheet.adapter.HomeProximity
import com.`is`.android.views.home.bottomsheet.adapter.ProximityHeader

internal object ProximityFilter : (HomeItem) -> Boolean {
    override fun invoke(it: HomeItem): Boolean {
        return it is ProximityHeader || it is HomeProximity
    }
}
