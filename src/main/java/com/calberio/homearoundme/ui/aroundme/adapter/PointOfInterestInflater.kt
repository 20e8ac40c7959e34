/*
 * Creates the view binding for a PointOfInterest row from its generated layout class.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemPointOfInterestBinding

internal object PointOfInterestInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemPointOfInterestBinding {
    /**
     * With attachToRoot false, the parent supplies only layout parameters, and the caller must
     * attach the returned view.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): AroundMeBottomSheetItemPointOfInterestBinding = AroundMeBottomSheetItemPointOfInterestBinding.inflate(inflater, parent, false)
}
