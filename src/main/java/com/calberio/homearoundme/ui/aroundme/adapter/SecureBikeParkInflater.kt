/*
 * Creates the secure bike park row binding from the given inflater; the false argument uses the
 * parent only for layout parameters, so the caller must attach the view itself.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemSecureBikeParkBinding

internal object SecureBikeParkInflater :
    (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemSecureBikeParkBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AroundMeBottomSheetItemSecureBikeParkBinding {
        return AroundMeBottomSheetItemSecureBikeParkBinding.inflate(inflater, parent, false)
    }
}
