package com.`is`.android.views.home.bottomsheet

import com.`is`.android.views.home.bottomsheet.adapter.FavoriteSchedule
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.delay

internal suspend fun pollFavoriteNextDepartures(job: CompletableJob, model: HomeBottomSheetViewModel) {
    // wait one interval before the first refresh
    delay(30000L)
    // The job is checked only after each delay, so the loop stops at the next check after
    // cancellation.
    while (job.isActive) {
        // A null list skips this round; only FavoriteSchedule rows are refreshed.
        model.bottomSheetList.value?.filterIsInstance<FavoriteSchedule>()?.forEach { schedule -> model.getFavoriteNextDeparture(schedule) }
        // wait before the next refresh
        delay(30000L)
    }
}
