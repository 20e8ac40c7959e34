/*
 * Inflates the free-floating vehicle row layout without attaching it, because the list attaches
 * each row to the parent itself.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemFreeFloatingBinding

internal object FreeFloatingInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemFreeFloatingBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): AroundMeBottomSheetItemFreeFloatingBinding {
        return AroundMeBottomSheetItemFreeFloatingBinding.inflate(layoutInflater, viewGroup, false)
    }
}
