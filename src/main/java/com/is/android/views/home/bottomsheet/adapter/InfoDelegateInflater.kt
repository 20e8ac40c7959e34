/*
 * Inflates the info card binding without attaching it to the parent.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.`is`.android.databinding.HomeBottomSheetItemInfoBinding

internal object InfoDelegateInflater : (LayoutInflater, ViewGroup) -> HomeBottomSheetItemInfoBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): HomeBottomSheetItemInfoBinding {
        // The parent is used only for layout parameters; the RecyclerView attaches the view.
        return HomeBottomSheetItemInfoBinding.inflate(inflater, root, false)
    }
}
