package com.`is`.android.views.home.bottomsheet

import com.calberio.sdk.data.commons.Resource
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace

/** A value of the favourite places that holds them. */
internal object FavoritePlacesPredicate : (Resource<List<IFavoritePlace<Any>>>?) -> Boolean {
    override fun invoke(resource: Resource<List<IFavoritePlace<Any>>>?): Boolean = resource?.data != null
}
