/*
 * Inflates the favorite-schedule bottom-sheet item using the parent only for layout params,
 * without attaching it, and can be passed as a binding factory function.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.`is`.android.databinding.HomeBottomSheetItemFavoriteScheduleBinding

internal object FavoriteScheduleInflater :
    (LayoutInflater, ViewGroup) -> HomeBottomSheetItemFavoriteScheduleBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): HomeBottomSheetItemFavoriteScheduleBinding {
        return HomeBottomSheetItemFavoriteScheduleBinding.inflate(inflater, root, false)
    }
}
