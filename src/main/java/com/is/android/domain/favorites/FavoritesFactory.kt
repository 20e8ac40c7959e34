package com.`is`.android.domain.favorites

import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.favorites.repository.local.domain.IFavoriteLine

/** Turns the favourites kept on the device into the network's legacy model. */
object FavoritesFactory {

    /** The line that a favourite line stands for, with the badge that the favourite keeps. */
    @JvmStatic
    fun favoriteLineToLine(favoriteLine: IFavoriteLine): Line = Line().apply {
        id = favoriteLine.id
        sname = favoriteLine.getsName()
        lname = favoriteLine.getlName()
        color = favoriteLine.color
        textcolor = favoriteLine.textColor
        mode = favoriteLine.mode?.name
        subnetworkname = favoriteLine.subnetworkName
    }
}
