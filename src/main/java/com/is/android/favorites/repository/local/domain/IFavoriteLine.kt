package com.`is`.android.favorites.repository.local.domain

import com.calberio.model.core.data.transport.Modes

/**
 * A favourite line as the screens show it: the favourite's own id, the line's [id] and what the
 * line's badge shows (names, colours, mode, sub-network).
 */
interface IFavoriteLine {
    val favoriteId: String
    val id: String
    val mode: Modes? get() = null
    val color: String? get() = null
    val textColor: String? get() = null
    val subnetworkName: String? get() = null

    /** The line's short name. */
    fun getsName(): String? = null

    /** The line's long name. */
    fun getlName(): String? = null
}
