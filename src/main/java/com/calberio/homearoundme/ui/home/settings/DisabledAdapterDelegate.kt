/*
 * Builds the view binding for a disabled settings row from an inflater and a parent, as a plain
 * function object.
 */
package com.calberio.homearoundme.ui.home.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberio.homearoundme.databinding.BottomSheetSettingsItemDisabledBinding

internal object DisabledAdapterDelegate : (LayoutInflater, ViewGroup) -> BottomSheetSettingsItemDisabledBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): BottomSheetSettingsItemDisabledBinding {
        // The parent only supplies layout params; false means the caller attaches the view.
        return BottomSheetSettingsItemDisabledBinding.inflate(inflater, root, false)
    }
}
