package com.`is`.android.views.menu.data.model

/**
 * Second form of json/menu.json: the items come in groups, each with an optional [MenuHeaders]
 * id and an optional message (names of string resources).
 */
data class MenuItemsResponseV2(
    val items: List<Group> = emptyList()
) {
    data class Group(
        val groupId: String? = null,
        val messageTitle: String? = null,
        val messageDescription: String? = null,
        val items: List<MenuItemsResponse.ItemResponse> = emptyList()
    )
}
