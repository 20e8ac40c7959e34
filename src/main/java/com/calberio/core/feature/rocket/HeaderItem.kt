/*
 * Two headers count as the same hub entry when their ids match, and show the same content only
 * when the id and the image both match.
 */
package com.calberio.core.feature.rocket

import androidx.annotation.DrawableRes

/** The picture that heads the rocket hub. */
data class HeaderItem(
    override val id: String,
    @DrawableRes val imageRes: Int,
) : RocketHubItem() {
    override fun isTheSameAs(newItem: RocketHubItem): Boolean = (newItem is HeaderItem && id == newItem.id)
    override fun hasTheSameContentAs(newItem: RocketHubItem): Boolean = (newItem is HeaderItem && this == newItem)
}
