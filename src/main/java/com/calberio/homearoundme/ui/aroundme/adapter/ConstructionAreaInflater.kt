/*
 * Inflates the zone disruption row layout used for construction areas. Passing false keeps the
 * view unattached, since the list adds the row to the parent itself.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemZoneDisruptionBinding

internal object ConstructionAreaInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemZoneDisruptionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): AroundMeBottomSheetItemZoneDisruptionBinding {
        return AroundMeBottomSheetItemZoneDisruptionBinding.inflate(inflater, parent, false)
    }
}
