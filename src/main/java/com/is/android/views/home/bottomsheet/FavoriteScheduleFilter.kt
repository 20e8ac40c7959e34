/*
 * Predicate that matches the favorite schedule section of the home list.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteSchedule
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteScheduleHeader

/**
 * Because it implements the function type, it can be passed straight to removeAll, and both header
 * and schedule rows match.
 */
internal object FavoriteScheduleFilter : (HomeItem) -> Boolean {

    override fun invoke(it: HomeItem): Boolean {
        return it is FavoriteScheduleHeader || it is FavoriteSchedule
    }
}
