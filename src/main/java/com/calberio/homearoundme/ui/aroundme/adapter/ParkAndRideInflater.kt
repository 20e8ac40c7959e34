/*
 * Creates the view binding for a ParkAndRide row from its generated layout class.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemParkAndRideBinding

internal object ParkAndRideInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemParkAndRideBinding {
    /**
     * Passing false keeps the new view detached; the parent only supplies layout parameters, and
     * the caller attaches it.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): AroundMeBottomSheetItemParkAndRideBinding = AroundMeBottomSheetItemParkAndRideBinding.inflate(inflater, parent, false)
}
