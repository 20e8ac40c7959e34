package com.calberio.homearoundme.data.model.aroundme.list.category

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.model.core.data.layouts.ProximityFilters

/**
 * The strip of category buttons at the top of the around-me list.
 */
data class CategoryItem(val items: List<Mode>) : ListItem() {

    override val id: String get() = "categories"

    /**
     * One category button; selectedState null means that no category is picked, which shows every
     * button as selected.
     */
    data class Mode(val category: ProximityFilters.Category, val selectedState: Boolean?)

    override fun isTheSameAs(newItem: ListItem): Boolean = newItem is CategoryItem

    override fun hasTheSameContentAs(newItem: ListItem): Boolean = newItem == this
}
