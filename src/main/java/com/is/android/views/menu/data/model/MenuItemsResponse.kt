package com.`is`.android.views.menu.data.model

/**
 * Content of the bundled json/menu.json asset: the menu's cards (primaryItems) and its plain
 * rows (secondaryItems), each named by a [MenuIdentifier] constant.
 */
data class MenuItemsResponse(
    val primaryItems: List<ItemResponse>? = null,
    val secondaryItems: List<ItemResponse>? = null
) {
    /**
     * webUrlRes and appUrlRes name string resources holding an URL that overrides the target.
     */
    data class ItemResponse(
        val id: String? = null,
        val webUrlRes: String? = null,
        val appUrlRes: String? = null
    )
}
