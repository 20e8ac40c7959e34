/*
 * Inflates the disruption bottom-sheet item against its parent for layout params, without
 * attaching it, and can be passed as a binding factory function.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.`is`.android.databinding.HomeBottomSheetItemDisruptionsBinding

internal object DisruptionInflater :
    ((LayoutInflater, ViewGroup) -> HomeBottomSheetItemDisruptionsBinding) {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): HomeBottomSheetItemDisruptionsBinding = HomeBottomSheetItemDisruptionsBinding.inflate(inflater, root, false)
}
