/*
 * Holds one vehicle entry. isTheSameAs matches items by id alone, while hasTheSameContentAs uses
 * data-class equality, so any changed field, including distance, counts as changed content.
 */
package com.calberio.model.core.data.serveractionsviews.carstationdetail

import com.calberio.model.core.util.adapters.DiffComparator

data class CarVehicleItem(
        val id: String,
        val name: String,
        val description: String?,
        val distance: Int?
) : DiffComparator<CarVehicleItem> {
    override fun isTheSameAs(newItem: CarVehicleItem): Boolean = newItem.id == this.id
    override fun hasTheSameContentAs(newItem: CarVehicleItem): Boolean = newItem == this
}
