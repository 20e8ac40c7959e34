package com.`is`.android.views.favorites.favoritelines

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.`is`.android.favorites.repository.local.domain.IFavoriteLine

/** The favourite lines list: one row a line, drawn by the manager's delegates. */
class FavoriteLinesAdapter(
    delegatesManager: AdapterDelegatesManager<MutableList<IFavoriteLine>>,
    items: MutableList<IFavoriteLine>,
) : ListDelegationAdapter<MutableList<IFavoriteLine>>(delegatesManager) {

    init {
        setItems(items)
    }

    /** The line at [position]; null when there is none. */
    fun getItem(position: Int): IFavoriteLine? = getItems()?.getOrNull(position)

    /** Takes [line] out of the list. */
    fun removeItem(line: IFavoriteLine) {
        val position = getItems()?.indexOf(line) ?: -1
        if (position < 0) return
        setItems(getItems().filterIndexed { index, _ -> index != position }.toMutableList())
        notifyItemRemoved(position)
    }
}
