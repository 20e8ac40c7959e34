/*
 * Inflates the more-infos row layout without attaching it to the parent, and returns the generated
 * binding for the list to hold and bind.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemMoreInfosBinding

internal object MoreInfoInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemMoreInfosBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): AroundMeBottomSheetItemMoreInfosBinding {
        return AroundMeBottomSheetItemMoreInfosBinding.inflate(inflater, parent, false)
    }
}
