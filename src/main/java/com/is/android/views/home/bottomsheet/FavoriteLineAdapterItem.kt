package com.`is`.android.views.home.bottomsheet

import com.`is`.android.views.disruptions.states.model.DisruptionsStatesFavLineDisruptionsAdapterItem
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteLine

/** The home sheet's row of a favourite line with its disruptions; the item has its line once it has disruptions. */
internal fun FavoriteLineAdapterItem(item: DisruptionsStatesFavLineDisruptionsAdapterItem): FavoriteLine =
    FavoriteLine(checkNotNull(item.line), item.disruptions, item.refreshingDisruptions)
