/*
 * Saves the order and the enabled state of home settings items as an ordered map from card id to
 * flag, leaving dividers out.
 */
package com.calberio.homearoundme.domain.home

import com.calberio.homearoundme.data.model.settings.SettingsHomeItem
import com.calberio.repository.core.data.transport.home.HomeSettingsRepository

class UpdateHomeSettingsCardUseCase(
    private val repo: HomeSettingsRepository,
) {
    suspend operator fun invoke(list: List<SettingsHomeItem>) {
        // we do not persist dividers
        val map = list.filterNot { it is SettingsHomeItem.Divider }.associate {
            when (it) {
                is SettingsHomeItem.Disabled -> it.id to false
                is SettingsHomeItem.Enabled -> it.id to true
                is SettingsHomeItem.Divider -> throw IllegalStateException("Cannot happen")
            }
        }
        repo.updateState(LinkedHashMap(map))
    }
}
