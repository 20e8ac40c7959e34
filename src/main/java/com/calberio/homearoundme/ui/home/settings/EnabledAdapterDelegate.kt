/*
 * Builds the view binding for an enabled settings row from an inflater and a parent, as a plain
 * function object.
 */
package com.calberio.homearoundme.ui.home.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberio.homearoundme.databinding.BottomSheetSettingsItemEnabledBinding

internal object EnabledAdapterDelegate : (LayoutInflater, ViewGroup) -> BottomSheetSettingsItemEnabledBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): BottomSheetSettingsItemEnabledBinding {
        // The parent only supplies layout params; false means the caller attaches the view.
        return BottomSheetSettingsItemEnabledBinding.inflate(inflater, root, false)
    }
}
