/*
 * Inflates the settings row layout into its binding with attachToRoot false, so the RecyclerView
 * adds the view itself later.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.`is`.android.databinding.HomeBottomSheetItemSettingsBinding

internal object SettingsInflater : (LayoutInflater, ViewGroup) -> HomeBottomSheetItemSettingsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup
    ): HomeBottomSheetItemSettingsBinding =
        HomeBottomSheetItemSettingsBinding.inflate(inflater, root, false)
}
