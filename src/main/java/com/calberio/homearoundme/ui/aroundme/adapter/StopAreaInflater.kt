/*
 * Creates the stop area row binding from the given inflater; passing false uses the parent only
 * for layout parameters and leaves attaching the view to the caller.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemLineStopAreaBinding

internal object StopAreaInflater :
    (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemLineStopAreaBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AroundMeBottomSheetItemLineStopAreaBinding {
        return AroundMeBottomSheetItemLineStopAreaBinding.inflate(inflater, parent, false)
    }
}
