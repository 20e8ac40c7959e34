/*
 * Maps each favourite icon to its picture. The when covers every value and null, so a new icon
 * cannot compile until it is mapped here.
 */
@file:JvmName("FavoriteDestinationIcons")

package com.`is`.android.views.favorites.favoritedestinations

import androidx.annotation.DrawableRes
import com.`is`.android.R
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace

/** The picture of a favourite destination's icon. */
@DrawableRes
fun FavoritePlace.Icon?.drawable(): Int = when (this) {
    FavoritePlace.Icon.HOME -> R.drawable.ic_fav_home
    FavoritePlace.Icon.WORK -> R.drawable.ic_fav_work
    FavoritePlace.Icon.SPORT -> R.drawable.ic_sport
    FavoritePlace.Icon.SHOP -> R.drawable.ic_shop
    // STAR, SCHOOL and a missing icon all share the star picture.
    FavoritePlace.Icon.STAR, FavoritePlace.Icon.SCHOOL, null -> R.drawable.ic_fav_star
}
