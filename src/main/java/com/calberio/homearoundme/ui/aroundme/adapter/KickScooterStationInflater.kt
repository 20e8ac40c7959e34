/*
 * Inflates the kick scooter station row layout with attach set to false, leaving it to the list to
 * add the returned binding's root to the parent.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemKickscooterStationBinding

internal object KickScooterStationInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemKickscooterStationBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): AroundMeBottomSheetItemKickscooterStationBinding {
        return AroundMeBottomSheetItemKickscooterStationBinding.inflate(inflater, parent, false)
    }
}
