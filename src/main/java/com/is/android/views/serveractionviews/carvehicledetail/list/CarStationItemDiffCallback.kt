package com.`is`.android.views.serveractionviews.carvehicledetail.list

import androidx.recyclerview.widget.DiffUtil
import com.calberio.model.core.data.serveractionsviews.carstationdetail.CarVehicleItem

/** Tells the car list's rows apart by the vehicle's id, and their change by all its fields. */
object CarStationItemDiffCallback : DiffUtil.ItemCallback<CarVehicleItem>() {
    override fun areItemsTheSame(oldItem: CarVehicleItem, newItem: CarVehicleItem) = oldItem.isTheSameAs(newItem)
    override fun areContentsTheSame(oldItem: CarVehicleItem, newItem: CarVehicleItem) = oldItem.hasTheSameContentAs(newItem)
}
