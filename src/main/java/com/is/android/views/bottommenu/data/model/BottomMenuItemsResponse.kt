package com.`is`.android.views.bottommenu.data.model

/**
 * The bottom bar as the app's json/bottom_menu.json asset describes it: one entry a tab, [id]
 * naming a MenuIdentifier, [webUrlRes] or [appUrlRes] naming a string resource that overrides its
 * target.
 */
data class BottomMenuItemsResponse(
    val items: List<ItemResponse>? = null
) {
    data class ItemResponse(
        val id: String? = null,
        val webUrlRes: String? = null,
        val appUrlRes: String? = null
    )
}
