/*
 * Creates the ride-sharing station row binding from the given inflater and parent; the false
 * argument uses the parent only for layout parameters and leaves attaching the view to the caller.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemRideSharingStationBinding

internal object RideSharingStationInflater :
    (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemRideSharingStationBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AroundMeBottomSheetItemRideSharingStationBinding {
        return AroundMeBottomSheetItemRideSharingStationBinding.inflate(inflater, parent, false)
    }
}
