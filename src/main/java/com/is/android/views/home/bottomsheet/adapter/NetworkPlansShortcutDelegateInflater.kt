/*
 * Inflates the network plans shortcut item binding without attaching it to the parent.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.`is`.android.databinding.HomeBottomSheetItemNetworkPlansShortcutBinding

internal object NetworkPlansShortcutDelegateInflater : (LayoutInflater, ViewGroup) -> HomeBottomSheetItemNetworkPlansShortcutBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): HomeBottomSheetItemNetworkPlansShortcutBinding {
        // The parent is used only for layout parameters; the RecyclerView attaches the view.
        return HomeBottomSheetItemNetworkPlansShortcutBinding.inflate(inflater, root, false)
    }
}
