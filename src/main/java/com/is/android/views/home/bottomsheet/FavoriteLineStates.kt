package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem

/** Stands in the favourite lines' place while the user has no favourite line. */
class FavoriteLineEmptyState : HomeItem() {
    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is FavoriteLineEmptyState
    override fun hasTheSameContentAs(newItem: HomeItem): Boolean = newItem is FavoriteLineEmptyState
}

/** Stands in the favourite lines' place while none of them is disrupted. */
class NoFavoriteLineFound : HomeItem() {
    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is NoFavoriteLineFound
    override fun hasTheSameContentAs(newItem: HomeItem): Boolean = newItem is NoFavoriteLineFound
}
