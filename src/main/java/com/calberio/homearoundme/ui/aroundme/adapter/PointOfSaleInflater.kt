/*
 * Creates the view binding for a PointOfSale row from its generated layout class.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemPointOfSaleBinding

internal object PointOfSaleInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemPointOfSaleBinding {
    /**
     * With attachToRoot false, the parent only sizes the view, and the caller attaches it.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): AroundMeBottomSheetItemPointOfSaleBinding = AroundMeBottomSheetItemPointOfSaleBinding.inflate(inflater, parent, false)
}
