/*
 * Creates the view binding for a Park row from its generated layout class.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemParkBinding

internal object ParkInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemParkBinding {
    /**
     * With attachToRoot false, the parent only sizes the view, and attaching it is left to the
     * caller.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): AroundMeBottomSheetItemParkBinding = AroundMeBottomSheetItemParkBinding.inflate(inflater, parent, false)
}
