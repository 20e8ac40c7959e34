package com.`is`.android.favorites.repository.local.db.entity

import com.calberio.model.core.data.transport.Modes
import com.`is`.android.favorites.repository.local.domain.IFavoriteLine

/** A favourite line, as stored on the device: the line's id and badge, in the user's order. */
data class FavoriteLine(
    override val favoriteId: String,
    override val id: String,
    val order: Int,
    val sname: String? = null,
    val lname: String? = null,
    override val color: String? = null,
    override val textColor: String? = null,
    override val mode: Modes? = null,
    override val subnetworkName: String? = null,
) : IFavoriteLine {
    override fun getsName(): String? = sname
    override fun getlName(): String? = lname
}
