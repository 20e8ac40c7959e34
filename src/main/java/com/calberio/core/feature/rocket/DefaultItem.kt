/*
 * Clickable row with a title, icon and colour; identity is matched by id, and content by equality
 * over all five properties.
 */
package com.calberio.core.feature.rocket

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class DefaultItem(
    override val id: String,
    val title: String,
    @DrawableRes
    val iconRes: Int,
    @ColorRes
    val colorRes: Int,
    override val action: Action?
) : RocketHubItem(), RocketHubItem.Clickable {
    override fun isTheSameAs(newItem: RocketHubItem): Boolean = (newItem is DefaultItem && id == newItem.id)
    /**
     * The Action subclasses shown use reference equality, so freshly created action instances make
     * the contents differ.
     */
    override fun hasTheSameContentAs(newItem: RocketHubItem): Boolean = (newItem is DefaultItem && this == newItem)
}
