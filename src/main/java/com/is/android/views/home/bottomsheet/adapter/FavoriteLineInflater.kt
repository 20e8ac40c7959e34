/*
 * Inflates the favorite-line item against its parent without attaching it, as a factory function
 * for the binder above.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.`is`.android.databinding.HomeBottomSheetItemFavoriteLineBinding

internal object FavoriteLineInflater :
    (LayoutInflater, ViewGroup) -> HomeBottomSheetItemFavoriteLineBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): HomeBottomSheetItemFavoriteLineBinding = HomeBottomSheetItemFavoriteLineBinding.inflate(inflater, root, false)
}
