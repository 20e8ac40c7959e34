package com.calberio.homearoundme.data.model.settings

import com.calberio.model.core.data.type.StringResource

/**
 * A row of the home cards settings: a card shown on the home sheet, a hidden card, or the divider
 * between the two groups. id is the card's HomePanels name.
 */
sealed class SettingsHomeItem {

    data class Enabled(
        val id: String,
        val title: StringResource,
        val canBeRemoved: Boolean = true
    ) : SettingsHomeItem()

    data class Disabled(
        val id: String,
        val title: StringResource
    ) : SettingsHomeItem()

    class Divider : SettingsHomeItem()
}
