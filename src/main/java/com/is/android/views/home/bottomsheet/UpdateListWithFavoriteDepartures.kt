/*
 * Syncs the favorite schedule section with a new favorites list, removing the section when the
 * list is empty, otherwise showing the items and fetching each schedule's next departure.
 */
package com.`is`.android.views.home.bottomsheet

import com.`is`.android.views.home.bottomsheet.adapter.FavoriteSchedule

internal suspend fun updateListWithFavoriteDepartures(list: List<FavoriteSchedule>, model: HomeBottomSheetViewModel) {
    if (list.isEmpty()) {
        // no favorites left: drop the favorite schedule section
        model.updateHomeItemList { items -> items.removeAll(FavoriteScheduleFilter) }
    } else {
        model.setFavoriteScheduleItems(list)
        list.forEach { schedule -> model.getFavoriteNextDeparture(schedule) }
    }
}
