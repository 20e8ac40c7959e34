/*
 * Creates the TodZone row binding from the given inflater; the false argument uses the parent only
 * for layout parameters and leaves attaching the view to the caller.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemZoneTodBinding

internal object TodZoneInflater :
    (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemZoneTodBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AroundMeBottomSheetItemZoneTodBinding {
        return AroundMeBottomSheetItemZoneTodBinding.inflate(inflater, parent, false)
    }
}
