/*
 * Inserts a home panel card through the settings repository.
 */
package com.calberio.homearoundme.domain.home

import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.repository.core.data.transport.home.HomeSettingsRepository

class InsertHomeSettingsCardUseCase(
    private val repo: HomeSettingsRepository,
) {
    suspend operator fun invoke(id: HomePanels) {
        // The true flag adds the new card as enabled.
        repo.insertCard(id, true)
    }
}
