/*
 * Clickable header with a title, optional description, icon and optional action; identity is
 * matched by id, and content by data-class equality over all fields.
 */
package com.calberio.core.feature.rocket

import androidx.annotation.DrawableRes

data class ClickableHeaderItem(
    override val id: String,
    val title: String,
    val description: String?,
    @DrawableRes val iconRes: Int,
    override val action: Action?,
) : RocketHubItem(), RocketHubItem.Clickable {

    override fun isTheSameAs(newItem: RocketHubItem): Boolean = (newItem is ClickableHeaderItem && id == newItem.id)
    override fun hasTheSameContentAs(newItem: RocketHubItem): Boolean = (newItem is ClickableHeaderItem && this == newItem)
}
