/*
 * Inflates the line stop point row layout with attach set to false, and returns the binding so the
 * list can add its root to the parent.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemLineStopPointBinding

internal object LineStopPointInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemLineStopPointBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): AroundMeBottomSheetItemLineStopPointBinding {
        return AroundMeBottomSheetItemLineStopPointBinding.inflate(inflater, parent, false)
    }
}
