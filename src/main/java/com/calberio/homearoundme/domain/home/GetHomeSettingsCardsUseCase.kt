/*
 * Fetches the home settings cards by passing the call straight to the repository's getHomeCards.
 */
package com.calberio.homearoundme.domain.home

import com.calberio.repository.core.data.transport.home.HomeSettingsRepository

class GetHomeSettingsCardsUseCase(
    private val repo: HomeSettingsRepository,
) {
    suspend operator fun invoke() = repo.getHomeCards()
}
