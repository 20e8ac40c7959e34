/*
 * Maps a favourite place's icon to the string resource of its default name; a null icon gets the
 * same generic label as STAR.
 */
package com.`is`.android.domain.favorites.place.datasource

import androidx.annotation.StringRes
import com.`is`.android.R
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace

/** What a favourite destination is called by default: the name of its icon. */
object FavoriteDestination {

    @JvmStatic
    @StringRes
    fun getDefaultName(icon: FavoritePlace.Icon?): Int = when (icon) {
        FavoritePlace.Icon.HOME -> R.string.home
        FavoritePlace.Icon.WORK -> R.string.work
        FavoritePlace.Icon.SCHOOL -> R.string.favorite_name_school
        FavoritePlace.Icon.SPORT -> R.string.favorite_name_sport
        FavoritePlace.Icon.SHOP -> R.string.favorite_name_shop
        FavoritePlace.Icon.STAR, null -> R.string.search_favorite_default_label
    }
}
