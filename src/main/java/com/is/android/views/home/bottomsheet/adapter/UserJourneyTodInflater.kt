/*
 * Inflates the UserJourneyTod row layout into its binding with attachToRoot false, leaving the
 * RecyclerView to attach the view later.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.`is`.android.databinding.HomeBottomSheetItemUserJourneyTodBinding

internal object UserJourneyTodInflater :
    (LayoutInflater, ViewGroup) -> HomeBottomSheetItemUserJourneyTodBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup
    ): HomeBottomSheetItemUserJourneyTodBinding =
        HomeBottomSheetItemUserJourneyTodBinding.inflate(inflater, root, false)
}
