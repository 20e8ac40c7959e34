/*
 * Creates the view binding for a ride-sharing ad row from its generated layout class.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemRideSharingAdBinding

internal object RideSharingAdInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemRideSharingAdBinding {
    /**
     * With attachToRoot false, the parent supplies only layout parameters, and attaching the view
     * is left to the caller.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): AroundMeBottomSheetItemRideSharingAdBinding = AroundMeBottomSheetItemRideSharingAdBinding.inflate(inflater, parent, false)
}
