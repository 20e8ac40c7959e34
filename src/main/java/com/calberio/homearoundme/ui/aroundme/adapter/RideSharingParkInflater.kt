/*
 * Creates the view binding for a ride-sharing park row from its generated layout class.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemRideSharingParkBinding

internal object RideSharingParkInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemRideSharingParkBinding {
    /**
     * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
     * the returned view itself.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): AroundMeBottomSheetItemRideSharingParkBinding =
        AroundMeBottomSheetItemRideSharingParkBinding.inflate(inflater, parent, false)
}
