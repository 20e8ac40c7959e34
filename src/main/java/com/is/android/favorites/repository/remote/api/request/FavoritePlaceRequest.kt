package com.`is`.android.favorites.repository.remote.api.request

import com.`is`.android.favorites.domain.ISAddress
import com.`is`.android.favorites.domain.ISPlace
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace

/** A place to keep (or update) as a favourite: [id] is the place's id, [label] the name the user gave it. */
class FavoritePlaceRequest {
    var id: String? = null
    var label: String? = null
    var picto: FavoritePlace.Icon? = null
    var type: ISPlace.Type? = null
    var address: ISAddress? = null
    var order: Int? = null
}
