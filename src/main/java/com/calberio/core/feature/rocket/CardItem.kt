/*
 * Defines two card variants, Big and Average, each with a title, drawable icon, colour resource
 * and optional action. Each matches another item only of its own variant: by id for identity, and
 * by data-class equality over all five properties for content.
 */
package com.calberio.core.feature.rocket

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

sealed class CardItem(override val id: String) : RocketHubItem(), RocketHubItem.Clickable {

    abstract val iconRes: Int
    abstract val colorRes: Int
    abstract val title: String
    abstract override val action: Action?

    data class Big(
        override val id: String,
        override val title: String,
        @DrawableRes
        override val iconRes: Int,
        @ColorRes
        override val colorRes: Int,
        override val action: Action?,
    ) : CardItem(id) {
        // Because the type check comes first, a Big and an Average that share an id never count as
        // the same item.
        override fun isTheSameAs(newItem: RocketHubItem): Boolean = (newItem is Big && id == newItem.id)
        override fun hasTheSameContentAs(newItem: RocketHubItem): Boolean = (newItem is Big && this == newItem)
    }

    data class Average(
        override val id: String,
        override val title: String,
        @DrawableRes
        override val iconRes: Int,
        @ColorRes
        override val colorRes: Int,
        override val action: Action?,
    ) : CardItem(id) {
        override fun isTheSameAs(newItem: RocketHubItem): Boolean = (newItem is Average && id == newItem.id)
        override fun hasTheSameContentAs(newItem: RocketHubItem): Boolean = (newItem is Average && this == newItem)
    }
}
