/*
 * Inflates the unset-favorite row layout into its binding without attaching it, so the
 * RecyclerView adds the view when it lays the row out.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.`is`.android.databinding.HomeBottomSheetItemUnsetFavoriteBinding

internal object UnsetFavoriteInflater :
    (LayoutInflater, ViewGroup) -> HomeBottomSheetItemUnsetFavoriteBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup
    ): HomeBottomSheetItemUnsetFavoriteBinding =
        HomeBottomSheetItemUnsetFavoriteBinding.inflate(inflater, root, false)
}
