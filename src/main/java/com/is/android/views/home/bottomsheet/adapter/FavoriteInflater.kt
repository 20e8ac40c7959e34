/*
 * Inflates the favorite bottom-sheet item against its parent without attaching it, and serves as a
 * binding factory function.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.`is`.android.databinding.HomeBottomSheetItemFavoriteBinding

internal object FavoriteInflater :
    (LayoutInflater, ViewGroup) -> HomeBottomSheetItemFavoriteBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): HomeBottomSheetItemFavoriteBinding = HomeBottomSheetItemFavoriteBinding.inflate(inflater, root, false)
}
