/*
 * Inflates the active-trips bottom-sheet item against its parent without attaching it, as a
 * function object usable wherever a `(LayoutInflater, ViewGroup)` binding factory is expected.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.`is`.android.databinding.HomeBottomSheetItemActiveTripsBinding

object ActiveTripsInflater :
    ((LayoutInflater, ViewGroup) -> HomeBottomSheetItemActiveTripsBinding) {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): HomeBottomSheetItemActiveTripsBinding =
        HomeBottomSheetItemActiveTripsBinding.inflate(inflater, root, false)
}
