/*
 * Declares the storage operations for recent places: listing, inserting, deleting by place id, and
 * clearing.
 */
package com.calberio.repository.searchplace.data

import com.calberio.repository.searchplace.data.model.PlaceDb

interface PlaceDao {
    fun selectAll(): List<PlaceDb>

    fun insert(place: PlaceDb): Long

    fun deleteByPlaceId(id: String): Int

    fun deleteAll()
}
