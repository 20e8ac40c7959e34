package com.calberio.core.feature.rocket

/** A row of cards that scrolls sideways in the rocket hub. */
data class HorizontalRecyclerItem(
    override val id: String,
    val items: List<CardItem>,
) : RocketHubItem() {
    override fun isTheSameAs(newItem: RocketHubItem): Boolean = (newItem is HorizontalRecyclerItem && id == newItem.id)
    override fun hasTheSameContentAs(newItem: RocketHubItem): Boolean = (newItem is HorizontalRecyclerItem && this == newItem)
}
