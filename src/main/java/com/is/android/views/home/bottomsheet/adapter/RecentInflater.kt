/*
 * Inflates the recent row layout into its binding without attaching it, leaving the parent only to
 * supply layout params.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.`is`.android.databinding.HomeBottomSheetItemRecentBinding

internal object RecentInflater : (LayoutInflater, ViewGroup) -> HomeBottomSheetItemRecentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup
    ): HomeBottomSheetItemRecentBinding =
        HomeBottomSheetItemRecentBinding.inflate(inflater, root, false)
}
