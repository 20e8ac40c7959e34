/*
 * Inflates the proximity row layout into its binding; false for attachToRoot leaves attaching to
 * the RecyclerView, while root still supplies layout params.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.`is`.android.databinding.HomeBottomSheetItemProximityBinding

internal object ProximityInflater : (LayoutInflater, ViewGroup) -> HomeBottomSheetItemProximityBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup
    ): HomeBottomSheetItemProximityBinding =
        HomeBottomSheetItemProximityBinding.inflate(inflater, root, false)
}
