/*
 * Builds the view binding for a settings divider row from an inflater and a parent, as a plain
 * function object.
 */
package com.calberio.homearoundme.ui.home.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calberio.homearoundme.databinding.BottomSheetSettingsItemDividerBinding

internal object DividerAdapterDelegate : (LayoutInflater, ViewGroup) -> BottomSheetSettingsItemDividerBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): BottomSheetSettingsItemDividerBinding {
        // The parent only supplies layout params; false means the caller attaches the view.
        return BottomSheetSettingsItemDividerBinding.inflate(inflater, root, false)
    }
}
